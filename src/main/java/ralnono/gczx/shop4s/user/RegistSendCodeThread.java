/*
 * Requests a registration code on a background thread, passing 1 where the reset flow passes 2; a
 * non-negative result posts message 0 to the activity handler, -6 and other failures show their
 * own messages, and the spinner is always dismissed.
 */
package ralnono.gczx.shop4s.user;

import ralnono.gczx.api.ApiClient;

class RegistSendCodeThread extends Thread {
	
	final UserRegistActivity activity ;
	
	private final String phone ;

	RegistSendCodeThread(UserRegistActivity act, String phonetocall) {
		super();
		activity = act ;
		phone = phonetocall ; 
	}

	@Override
	public void run() {
		super.run();
		int result = (new ApiClient()).sendValideCode(phone, 1) ;
		if(result >= 0){
			activity.handler.sendEmptyMessage(0) ;
		}else{
			if(result == -6){
				activity.showMessage("此手机号已经注册！");
			}else{
				activity.showMessage("服务器端繁忙，请稍后注册^_^");
			}
		}
		activity.progressDialog.dismiss();
	}

}
