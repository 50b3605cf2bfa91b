/*
 * Process-wide registry of activities. Screens register with pushActivity and unregister with
 * popActivity, and popAllActivity finishes every registered screen that is not already finishing.
 */
package ralnono.gczx.tool;

import java.util.ArrayList;
import java.util.Stack;

import android.app.Activity;

/**
 * Activity栈管理 (退出程序时关闭全部界面)
 * 
 */
public class ActivityHelper {

	private static ActivityHelper instance;
	private final Stack<Activity> activityStack = new Stack<Activity>();

	public static synchronized ActivityHelper getActivityManager() {
		if (instance == null) {
			instance = new ActivityHelper();
		}
		return instance;
	}

	public void pushActivity(Activity activity) {
		activityStack.add(activity);
	}

	public void popActivity(Activity activity) {
		activityStack.remove(activity);
	}

	public Activity currentActivity() {
		// Returns the most recently pushed activity, or null when none is registered.
		return activityStack.isEmpty() ? null : activityStack.lastElement();
	}

	public void popAllActivity() {
		// Copying and clearing first means that finish callbacks calling popActivity never change
		// the stack during this loop.
		ArrayList<Activity> activities = new ArrayList<Activity>(activityStack);
		activityStack.clear();
		for (Activity activity : activities) {
			if (!activity.isFinishing()) {
				activity.finish();
			}
		}
	}
}
