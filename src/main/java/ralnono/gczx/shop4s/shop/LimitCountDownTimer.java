/*
 * Ticks once per interval and takes one second off the activity's days, hours, minutes and seconds
 * fields, borrowing from the next larger unit when a unit is at zero. It then writes the new
 * values to the limit text.
 */
package ralnono.gczx.shop4s.shop;

import android.os.CountDownTimer;

//优惠券限定时间计时器
class LimitCountDownTimer extends CountDownTimer {
	final ProductDetailActivity activity;

	public LimitCountDownTimer(ProductDetailActivity activity,
			long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.activity = activity;
	}

	@Override
	public void onFinish() {
		// Clears the reference so that onDestroy does not cancel a timer that has already
		// finished.
		activity.countDownTimer = null;
	}

	@Override
	public void onTick(long millisUntilFinished) {
		// Example: 1 day 0:00:00 becomes 0 days 23:59:59. When all four fields are zero, the timer
		// is cancelled and the text shows expired.
		if (activity.seconds == 0) {
			if (activity.minutes == 0) {
				if (activity.hours == 0) {
					if (activity.days == 0) {
						activity.countDownTimer.cancel();
						activity.limitDateText.setText("已过期");
					} else {
						activity.seconds = 59;
						activity.minutes = 59;
						activity.hours = 23;
						activity.days--;
					}
				} else {
					activity.seconds = 59;
					activity.minutes = 59;
					activity.hours--;
				}

			} else {
				activity.seconds = 59;
				activity.minutes--;
			}
		} else {
			activity.seconds--;
		}
		// This write is skipped when hours, minutes and seconds are all zero, so the expired text
		// set above stays in place.
		if (activity.seconds != 0 || activity.minutes != 0
				|| activity.hours != 0)
			activity.limitDateText.setText(activity.days + "天" + activity.hours
					+ "小时" + activity.minutes + "分钟" + activity.seconds + "秒");
	}
}
