/*
 * Loads a shake-prize activity detail by ID in the background and stores it on the push list
 * screen. It posts code 5 so the handler opens its detail screen, and closes the dialog either
 * way.
 */
package ralnono.gczx.service;

import ralnono.gczx.api.LotterySurveyClient;

class ShakePrizeDetailThread extends Thread {
	final PushListActivity activity;
	
	private final int activityId;

	ShakePrizeDetailThread(PushListActivity activity, int activityId) {
		this.activity = activity;
		this.activityId = activityId;
	}

	public void run() {
		super.run();
		LotterySurveyClient client = new LotterySurveyClient();
		this.activity.lotteryActivity = client.getShakePrizeListDetail(this.activityId);
		if (this.activity.lotteryActivity != null) {
			this.activity.handler.sendEmptyMessage(5);
		}
		this.activity.progressDialog.dismiss();
	}
}
