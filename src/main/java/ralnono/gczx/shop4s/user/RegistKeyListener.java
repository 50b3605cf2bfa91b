/*
 * Key listener on the code input: once the countdown timer exists, any key press sets codeCounting
 * on the activity.
 */
package ralnono.gczx.shop4s.user;

import android.view.KeyEvent;
import android.view.View;

// 开始输入验证码后，不再刷新倒计时提示
class RegistKeyListener implements View.OnKeyListener {

	final UserRegistActivity activity ;

	RegistKeyListener(UserRegistActivity act) {
		activity = act ;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		if(activity.countDownTimer != null){
			activity.codeCounting = true ;
		}
		// Returning false leaves the key event to the field, so typing still works.
		return false ;
	}

}
