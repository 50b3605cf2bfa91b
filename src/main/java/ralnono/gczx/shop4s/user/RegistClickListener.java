/*
 * Shared click handler for the registration screen that dispatches on the clicked view's id to go
 * back, request a code, or register.
 */
package ralnono.gczx.shop4s.user;

import android.view.View;

import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.MobileValidator;

class RegistClickListener implements View.OnClickListener {

	final UserRegistActivity activity ;

	RegistClickListener(UserRegistActivity act) {
		activity = act ;
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.userregist_btn_back:
			activity.finish() ;
			break ;
		case R.id.userregist_btn_getcode:
			// The phone text is trimmed for both the check and the send, so surrounding spaces do
			// not fail validation.
			if(MobileValidator.isMobileNO(activity.usernameEdit.getText().toString().trim())){
				activity.sendCode(activity.usernameEdit.getText().toString().trim()) ;
			}else{
				activity.showMessage("请正确填写11位手机号") ;
			}
			break ;
		case R.id.userregist_btn_regist:
			// Registration proceeds only when validateInput returns true, and registUser is passed
			// as it stands.
			if(activity.validateInput()){
				activity.regist(activity.registUser) ;
			}
			break ;
		}
	}

}
