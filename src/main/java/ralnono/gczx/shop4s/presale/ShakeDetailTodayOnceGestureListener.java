/*
 * Gesture listener that closes the today-once detail screen on a rightward fling and plays a slide
 * transition as it leaves.
 */
package ralnono.gczx.shop4s.presale;

import android.view.GestureDetector;
import android.view.MotionEvent;

import ralnono.gczx.shop4s.jnidnqc.R;

class ShakeDetailTodayOnceGestureListener extends GestureDetector.SimpleOnGestureListener
{
	final ShakeDetailTodayOnceActivity activity;

	ShakeDetailTodayOnceGestureListener(ShakeDetailTodayOnceActivity shakeDetailTodayOnceActivity)
	{
		this.activity = shakeDetailTodayOnceActivity;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY)
	{
		// 向右滑动时关闭页面
		float x = e2.getX() - e1.getX();
		// For example, a 150 px rightward drag at 300 px/s closes the page, while a leftward drag
		// gives a negative x and never does.
		if (x > 120 && Math.abs(velocityX) > 200)
		{
			this.activity.finish();
			this.activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);

		}

		// Returning false leaves the fling unconsumed either way.
		return false;
	}

}
