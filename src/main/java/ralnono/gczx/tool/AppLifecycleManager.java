/*
 * Singleton timer that finishes all registered activities once a fixed delay has passed after
 * startCloseApp; overCloseApp cancels a pending close.
 */
package ralnono.gczx.tool;

import android.os.Handler;
import android.os.Looper;

/**
 * 程序转入后台一段时间后关闭程序，回到前台时取消
 * 
 */
public class AppLifecycleManager implements Runnable {

	/**
	 * 30 minutes in milliseconds: 30 × 60 × 1000 = 1,800,000.
	 */
	private static final long CLOSE_DELAY = 30 * 60 * 1000;
	private static AppLifecycleManager instance;
	/**
	 * Bound to the main looper, so the close runs on the UI thread whichever thread schedules it.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());

	public static synchronized AppLifecycleManager getInstance() {
		if (instance == null) {
			instance = new AppLifecycleManager();
		}
		return instance;
	}

	public void startCloseApp() {
		// Removing the callback first restarts the countdown instead of queuing a second close.
		handler.removeCallbacks(this);
		handler.postDelayed(this, CLOSE_DELAY);
	}

	public void overCloseApp() {
		handler.removeCallbacks(this);
	}

	public void run() {
		ActivityHelper.getActivityManager().popAllActivity();
	}
}
