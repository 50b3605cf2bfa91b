/*
 * When the timer expires, it hides and clears the countdown label and shows the get-code button
 * again. Ticks do nothing.
 */
package ralnono.gczx.shop4s.secondcar;

import android.os.CountDownTimer;
import android.view.View;

class CodeCountDownTimer extends CountDownTimer {
	final SecondHandCarUpdateActivity activity;

	public CodeCountDownTimer(SecondHandCarUpdateActivity activity,
			long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.activity = activity;
	}

	public void onFinish() {
		activity.tvTimer.setText("");
		activity.tvTimer.setVisibility(View.GONE);
		activity.btnGetCode.setVisibility(View.VISIBLE);
		// Drops the activity's reference to this finished timer.
		activity.codeTimer = null;
	}

	@Override
	public void onTick(long millisUntilFinished) {
	}
}
