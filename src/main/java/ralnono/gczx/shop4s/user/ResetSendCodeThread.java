/*
 * Requests a reset code on a background thread with 2 as second argument; success posts message 0
 * so the countdown starts, -3 shows the unregistered-phone message, other negatives a busy
 * message, and the spinner is always dismissed.
 */
package ralnono.gczx.shop4s.user;

import ralnono.gczx.api.ApiClient;

class ResetSendCodeThread extends Thread {

	final UserResetPasswordActivity activity ;
	
	private final String phone ;

	ResetSendCodeThread(UserResetPasswordActivity act, String phonetocall) {
		super();
		activity = act ;
		phone = phonetocall ;
	}

	@Override
	public void run() {
		super.run();
		int result = (new ApiClient()).sendValideCode(phone, 2) ;
		if(result >= 0){
			activity.handler.sendEmptyMessage(0);
		}else{
			if(result == -3){
				activity.showMessage("此手机号未注册！");
			}else{
				activity.showMessage("服务器端繁忙，请稍后注册^_^");
			}
		}
		activity.progressDialog.dismiss();
	}

}
