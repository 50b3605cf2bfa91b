/*
 * Applies reset-flow results that the worker threads post as message codes: message 0 counts a
 * successful send, disables the get-code button and starts a countdown, message 1 closes the
 * activity, and other codes are ignored.
 */
package ralnono.gczx.shop4s.user;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import ralnono.gczx.shop4s.jnidnqc.R;

class ResetPasswordHandler extends Handler {

	final UserResetPasswordActivity activity ;
	
	ResetPasswordHandler(UserResetPasswordActivity act) {
		super();
		activity = act ;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch(msg.what){
		case 0:
			activity.sendCount ++ ;
			activity.getCodeButton.setEnabled(false) ;
			// The first successful send (count 1) gets the plain disabled art, the second and
			// later (count 2 and up) the re-get disabled art.
			if(activity.sendCount > 1){
				activity.getCodeButton.setBackgroundResource(R.drawable.img_btn_regetcode_disable) ;
			}else{
				activity.getCodeButton.setBackgroundResource(R.drawable.img_btn_getcode_disable) ;
			}
			activity.countdownText.setVisibility(View.VISIBLE) ;
			// 91 seconds with 1-second ticks; ResetCountDownTimer re-enables the button when it
			// ends.
			activity.countDownTimer = new ResetCountDownTimer(activity, 91*1000, 1000) ;
	        activity.countDownTimer.start() ;
			break ;
		case 1:
			activity.finish() ;
			break ;
		}
	}

}
