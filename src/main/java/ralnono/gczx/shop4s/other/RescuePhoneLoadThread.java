/*
 * Background fetch of the rescue number into activity.rescuePhone. No message is posted, so
 * readers see null until the fetch returns.
 */
package ralnono.gczx.shop4s.other;

import ralnono.gczx.api.AutoService;

// 获取救援电话
class RescuePhoneLoadThread extends Thread {

	final TabHelpActivity activity;

	RescuePhoneLoadThread(TabHelpActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void run() {
		super.run();
		activity.rescuePhone = new AutoService().getEnterpriseRescuePhone();
	}

}
