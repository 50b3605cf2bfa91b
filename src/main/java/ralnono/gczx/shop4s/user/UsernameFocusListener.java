/*
 * Validates the registration phone when its field loses focus: an empty field changes nothing, a
 * valid number reveals the get-code layout and button only if no countdown timer exists, and an
 * invalid one shows a message and hides the button.
 */
package ralnono.gczx.shop4s.user;

import android.text.TextUtils;
import android.view.View;

import ralnono.gczx.tool.MobileValidator;

class UsernameFocusListener implements View.OnFocusChangeListener {
	
	final UserRegistActivity activity ;

	UsernameFocusListener(UserRegistActivity act) {
		activity = act ;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(!hasFocus){
    		if(!TextUtils.isEmpty(activity.usernameEdit.getText().toString().trim())){
    			if(MobileValidator.isMobileNO(activity.usernameEdit.getText().toString().trim())){
    				if(activity.countDownTimer == null){
    					activity.getCodeLayout.setVisibility(View.VISIBLE) ;
    					activity.getCodeButton.setVisibility(View.VISIBLE);
    				}
    			}else{
    				activity.showMessage("请填写正确的11为手机号码！") ;
    				activity.getCodeButton.setVisibility(View.GONE);
    			}
    		}
    	}
	}

}
