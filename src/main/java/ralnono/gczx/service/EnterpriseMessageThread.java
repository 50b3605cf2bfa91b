/*
 * Fetches the enterprise messages for a list of message IDs off the UI thread and stores them and
 * the service on the message list screen. It signals that screen's handler with code 1 when any
 * messages arrived.
 */
package ralnono.gczx.service;

import ralnono.gczx.api.AutoService;

class EnterpriseMessageThread extends Thread {
	final MessageListActivity activity;
	
	private final String messageIds;

	EnterpriseMessageThread(MessageListActivity activity ,String messageIds) {
		this.activity = activity;		
		this.messageIds = messageIds;
	}

	public void run() {
		super.run();
		this.activity.autoService = new AutoService();
		this.activity.messages = this.activity.autoService.GetEnterpriseMessageList(this.messageIds);
		if ((this.activity.messages != null) && (this.activity.messages.size() > 0)) {
			this.activity.handler.sendEmptyMessage(1);
		}
		this.activity.loadingDialog.dismiss();
	}
}
