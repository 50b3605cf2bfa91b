/*
 * Fling listener for the welcome screen that treats an upward swipe as a request to open the main
 * frame, or shows a loading message while enterprise info is missing.
 */
package ralnono.gczx.shop4s.welcome;

import android.content.Intent;
import android.view.GestureDetector;
import android.view.MotionEvent;

import ralnono.gczx.shop4s.app.MainFrameActivity;
import ralnono.gczx.shop4s.jnidnqc.R;

/**
 * 滑动屏幕监听器
 */
class SwipeUpGestureListener extends GestureDetector.SimpleOnGestureListener {

	final WelcomeActivity activity;

	SwipeUpGestureListener(WelcomeActivity welcomeActivity) {
		super();
		activity = welcomeActivity;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// The swipe must start more than 120 pixels below where it ends, so a start y of 500 and
		// an end y of 350 gives 150, and the vertical speed must exceed 200.
		if ((e1.getY() - e2.getY()) > 120 && Math.abs(velocityY) > 200) {
			if (activity.enterpriseInfo != null) {
				activity.finish();
				Intent intent = new Intent(activity,
						MainFrameActivity.class);
				activity.startActivity(intent);
				activity.overridePendingTransition(R.anim.slide_bottom_in,
						R.anim.slide_top_out);
			} else
				activity.showMessage("数据加载中...");
		}
		// Returning false reports the fling as not consumed.
		return false;
	}

}
