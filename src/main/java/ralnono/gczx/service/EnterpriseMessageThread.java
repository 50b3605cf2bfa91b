package ralnono.gczx.service;

import ralnono.gczx.api.AutoService;

class EnterpriseMessageThread extends Thread {
	final MessageListActivity activity;
	
	private final String enterpriseCode;

	EnterpriseMessageThread(MessageListActivity activity ,String plantCode) {
		this.activity = activity;		
		this.enterpriseCode = plantCode;
	}

	public void run() {
		super.run();
		this.activity.listAdapter = new AutoService();
		this.activity.messages = this.activity.listAdapter.GetEnterpriseMessageList(this.enterpriseCode);
		if ((this.activity.messages != null) && (this.activity.messages.size() > 0)) {
			this.activity.handler.sendEmptyMessage(1);
		}
		this.activity.progressDialog3.dismiss();
	}
}
