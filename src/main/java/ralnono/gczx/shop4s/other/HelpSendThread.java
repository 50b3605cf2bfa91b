/*
 * Background send of the activity's helpInfo through AutoService, followed by code 2 to the
 * activity's handler.
 */
package ralnono.gczx.shop4s.other;

import ralnono.gczx.api.AutoService;

// 发送求助信息，再拨打救援电话
class HelpSendThread extends Thread {

	final TabHelpActivity activity;

	HelpSendThread(TabHelpActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void run() {
		super.run();
		new AutoService().addHelp(activity.helpInfo);
		// Sent once addHelp returns, whatever its outcome.
		activity.handler.sendEmptyMessage(2);
	}

}
