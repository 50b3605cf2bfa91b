/*
 * Submits the new password on a background thread; a non-negative result posts message 1 so the
 * handler closes the activity. Failure codes pick a message: -6 unregistered phone, -4 wrong code,
 * -3 or -5 expired code, any other a generic busy text, and the spinner is dismissed in every
 * case.
 */
package ralnono.gczx.shop4s.user;

import ralnono.gczx.api.ApiClient;
import ralnono.gczx.model.UserLogin;

class ResetPasswordThread extends Thread {
	
	final UserResetPasswordActivity activity ;
	
	private final UserLogin userInfo ;

	ResetPasswordThread(UserResetPasswordActivity act, UserLogin user) {
		super();
		activity = act ;
		userInfo = user ;
	}

	@Override
	public void run() {
		super.run();
		ApiClient apiClient = new ApiClient() ;
		int result = apiClient.resetUserPwd(userInfo) ;
		if(result >= 0){
			activity.handler.sendEmptyMessage(1) ;
		}else{
			if(result == -6){
				activity.showMessage("此手机号未注册！");
			}else {
				if(result == -4){
					activity.showMessage("验证码错误！");
				}else{
					if(result == -5 || result == -3){
						activity.showMessage("验证码已过期！");
					}else{
						activity.showMessage("服务器端繁忙，请稍后注册^_^");
					}
				}
			}
		}
		activity.progressDialog.dismiss();
	}

}
