/*
 * Loads one hot-sale detail by ID in the background and stores it on the push list screen. It
 * posts code 4 so the handler opens the detail screen, and closes the progress dialog either way.
 */
package ralnono.gczx.service;

import ralnono.gczx.api.AutoService;

class HotSaleDetailThread extends Thread {
	final PushListActivity activity;
	
	private final int hotSaleId;

	HotSaleDetailThread(PushListActivity activity, int hotSaleId) {
		this.activity = activity;
		this.hotSaleId = hotSaleId;
	}

	public void run() {
		super.run();
		AutoService autoService = new AutoService();
		this.activity.hotSaleInfo = autoService.GetHotSaleDetail(this.hotSaleId);
		if (this.activity.hotSaleInfo != null) {
			this.activity.handler.sendEmptyMessage(4);
		}
		this.activity.progressDialog.dismiss();
	}
}
