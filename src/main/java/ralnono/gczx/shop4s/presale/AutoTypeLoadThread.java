package ralnono.gczx.shop4s.presale;

import ralnono.gczx.api.AutoService;

class AutoTypeLoadThread extends Thread {
	final ActivitySignupActivity activity;
	
	AutoTypeLoadThread(ActivitySignupActivity activity1){
		super();
		activity=activity1;
	}
	
	@Override
	public void run() {
		super.run();
		AutoService dataService = new AutoService();
		activity.items = dataService.GetEnterpriseAutoType();
		activity.handler.sendEmptyMessage(3);
	}
}
