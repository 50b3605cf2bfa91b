/*
 * Fetches the enterprise's vehicle types into the signup activity's items on a background thread.
 * It then sends message 3 so the handler builds the dialog labels.
 */
package ralnono.gczx.shop4s.presale;

import ralnono.gczx.api.AutoService;

class AutoTypeLoadThread extends Thread {
	final ActivitySignupActivity activity;
	
	AutoTypeLoadThread(ActivitySignupActivity activity){
		super();
		this.activity=activity;
	}
	
	@Override
	public void run() {
		super.run();
		AutoService dataService = new AutoService();
		activity.items = dataService.GetEnterpriseAutoType();
		activity.handler.sendEmptyMessage(3);
	}
}
