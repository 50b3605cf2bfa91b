/*
 * Drives the registration code countdown: each tick writes the whole seconds left into the
 * activity's countdown text, and finishing hides that text, clears codeCounting and re-shows the
 * get-code button only for a valid phone.
 */
package ralnono.gczx.shop4s.user;

import android.os.CountDownTimer;
import android.view.View;

import ralnono.gczx.tool.MobileValidator;

class RegistCountDownTimer extends CountDownTimer {
	
	final UserRegistActivity activity ;

	public RegistCountDownTimer(UserRegistActivity act, long millisInFuture,
			long countDownInterval) {
		super(millisInFuture, countDownInterval);
		activity = act ;
	}

	@Override
	public void onFinish() {
		if(MobileValidator.isMobileNO(activity.usernameEdit.getText().toString().trim())){
			activity.getCodeButton.setVisibility(View.VISIBLE) ;
		}
		activity.codeCounting = false ;
		activity.countdownText.setText("");
    	activity.countdownText.setVisibility(View.GONE);
    	// UsernameFocusListener only shows the get-code controls while this reference is null.
    	activity.countDownTimer = null ;
	}

	@Override
	public void onTick(long millisUntilFinished) {
		if(!activity.codeCounting){
			activity.countdownText.setText("验证码已发出，请在"+(millisUntilFinished/1000)+"秒内输入。");
		}
	}

}
