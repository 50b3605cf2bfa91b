/*
 * Pulses the welcome screen's up arrow by stepping its alpha on each tick. It clears the
 * activity's timer reference when the countdown ends.
 */
package ralnono.gczx.shop4s.welcome;

import android.os.CountDownTimer;

/**
 * 欢迎界面动画
 */
class FadeCountDownTimer extends CountDownTimer {

	final WelcomeActivity activity;
	private int tickCount = 0;

	public FadeCountDownTimer(WelcomeActivity welcomeActivity, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		activity = welcomeActivity;
	}

	@Override
	public void onFinish() {
		activity.fadeTimer = null;
	}

	@Override
	public void onTick(long millisUntilFinished) {
		tickCount++;
		// Alpha cycles 10, 20, and so on up to 250, then 0, because tickCount % 26 runs from 0 to
		// 25 and is multiplied by 10. At 50 ms per tick, one cycle takes 1.3 s.
		activity.upArrow.setAlpha(tickCount % 26 * 10);
	}
}
