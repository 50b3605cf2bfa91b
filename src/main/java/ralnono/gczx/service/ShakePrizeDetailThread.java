package ralnono.gczx.service;

import ralnono.gczx.api.LotterySurveyClient;

class ShakePrizeDetailThread extends Thread {
	final PushListActivity activity;
	
	private final int prizeId;

	ShakePrizeDetailThread(PushListActivity activity, int prizeId) {
		this.activity = activity;
		this.prizeId = prizeId;
	}

	public void run() {
		super.run();
		LotterySurveyClient autoService = new LotterySurveyClient();
		this.activity.pushItem = autoService.getShakePrizeListDetail(this.prizeId);
		if (this.activity.pushItem != null) {
			this.activity.handler.sendEmptyMessage(5);
		}
		this.activity.progressDialog.dismiss();
	}
}
