/*
 * Registers the user on a background thread, and on a non-negative result logs in twice with the
 * same credentials, storing loggedInUser and loginSession on the activity before posting message
 * 1. Negative codes pick a message: -4 already registered, -6 or -7 wrong code, -8 expired code,
 * any other a generic busy text.
 */
package ralnono.gczx.shop4s.user;

import ralnono.gczx.api.ApiClient;
import ralnono.gczx.model.UserLogin;

class RegistThread extends Thread {

	final UserRegistActivity activity ;
	
	private final UserLogin userInfo ;
	
	RegistThread(UserRegistActivity act, UserLogin user) {
		super();
		activity = act ;
		userInfo = user ;
	}

	@Override
	public void run() {
		super.run();
		ApiClient apiClient = new ApiClient() ;
		int result = apiClient.userRegit(userInfo) ;
		if(result >= 0){
			activity.loggedInUser = apiClient.userLogin(userInfo.getLoginName(), userInfo.getPassword()) ;
			activity.loginSession = apiClient.userLoginNew(userInfo.getLoginName(), userInfo.getPassword()) ;
			activity.handler.sendEmptyMessage(1) ;
		}else if(result == -4){
			activity.showMessage("此手机号已经注册！");
		}else if(result == -7 || result == -6){
			activity.showMessage("验证码错误！");
		}else if(result == -8){
			activity.showMessage("验证码已过期，请重新获取验证码！");
		}else{
			System.out.println(result) ;
			activity.showMessage("服务器端繁忙，请稍后注册^_^");
		}
		activity.progressDialog.dismiss();
	}

}
