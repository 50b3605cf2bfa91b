/*
 * Touch listener for the welcome layer that tracks the press point so it can tell an upward swipe
 * apart from other touches.
 */
package ralnono.gczx.shop4s.app;

import android.view.MotionEvent;
import android.view.View;

/**
 * 首页欢迎层触摸：向上滑动移出欢迎层，轻触交给手势检测
 */
class WelcomeTouchListener implements View.OnTouchListener {
	final AppState page;
	private float downY;

	WelcomeTouchListener(AppState page) {
		this.page = page;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			downY = event.getY();
		} else if (event.getAction() == MotionEvent.ACTION_UP && downY - event.getY() > 120 && !AppState.firstLaunch) {
			page.slideOutWelcome();
			return true;
		}
		page.gestureDetector.onTouchEvent(event);
		// Returning true for every event keeps the rest of the gesture coming to this view.
		return true;
	}
}
