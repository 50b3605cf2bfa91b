/*
 * Main-thread handler for registration results. Code 0 swaps the get-code button for the code
 * input and starts a countdown, and code 1 completes registration.
 */
package ralnono.gczx.shop4s.user;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import ralnono.gczx.tool.AppDataStore;

class RegistHandler extends Handler {

	final UserRegistActivity activity ;

	RegistHandler(UserRegistActivity act) {
		super();
		activity = act ;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch(msg.what){
		case 0:
			activity.getCodeButton.setVisibility(View.GONE) ;
			activity.inputCodeLayout.setVisibility(View.VISIBLE) ;
			activity.countdownText.setVisibility(View.VISIBLE) ;
			// A 91-second timer ticking once a second. It is stored on the activity so that
			// RegistKeyListener can see the countdown has started.
			activity.countDownTimer = new RegistCountDownTimer(activity, 91*1000, 1000) ;
			activity.countDownTimer.start() ;
			break ;
		case 1:
			// A non-null loginSession means the user is already logged in. In that case the
			// credentials and user objects are saved for automatic login and PerfectDialogActivity
			// opens; otherwise the user is sent to the login screen.
			if(activity.loginSession != null){
				AppDataStore dataStore = AppDataStore.getInstance(activity) ;
				dataStore.addData("autologin", true) ;
				dataStore.addData("username", activity.registUser.getMobilePhone()) ;
				dataStore.addData("password", activity.registUser.getPassword()) ;
				dataStore.addData("objUserCarInfo", activity.loginSession) ;
				dataStore.addData("objUserInfo", activity.loggedInUser) ;
				// Built by plain concatenation of type, year and spec names, with no separator
				// between them.
				dataStore.addData("UserAutoSpec", activity.loginSession.getTypeChineseName() + activity.loginSession.getYearName() + activity.loginSession.getSpecName()) ;
				dataStore.addData("userguid", activity.loginSession.getUserGUID()) ;
				activity.startActivity(new Intent(activity, PerfectDialogActivity.class)) ;
			}else{
				activity.showMessage("注册成功，请登录") ;
				activity.startActivity(new Intent(activity, UserLoginActivity.class)) ;
			}
			// The registration screen closes in both branches.
			activity.finish() ;
			break ;
		}
	}

}
