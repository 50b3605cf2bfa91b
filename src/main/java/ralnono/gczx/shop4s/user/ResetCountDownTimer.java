/*
 * Ends the password-reset code wait: ticks do nothing, and on finish the get-code button is
 * re-enabled with the re-get background, codeCounting is cleared, the countdown text is hidden and
 * the activity's timer reference is dropped.
 */
package ralnono.gczx.shop4s.user;

import android.os.CountDownTimer;
import android.view.View;

import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.MobileValidator;

class ResetCountDownTimer extends CountDownTimer {
	
	final UserResetPasswordActivity activity ;

	public ResetCountDownTimer(UserResetPasswordActivity act, long millisInFuture,
			long countDownInterval) {
		super(millisInFuture, countDownInterval);
		activity = act ;
	}

	@Override
	public void onFinish() {
		MobileValidator.isMobileNO(activity.usernameEdit.getText().toString().trim()) ;
		activity.getCodeButton.setEnabled(true) ;
		activity.getCodeButton.setBackgroundResource(R.drawable.draw_btn_regetcode) ;
		activity.codeCounting = false ;
		activity.countdownText.setVisibility(View.GONE);
    	activity.countDownTimer = null ;
	}

	@Override
	public void onTick(long millisUntilFinished) {
	}

}
