/*
 * Fetches the gift list for the current lottery activity off the UI thread and stores it in
 * activity.gifts. It sends handler message 0 only for a non-empty list, then dismisses the loading
 * dialog whether or not gifts were found.
 */
package ralnono.gczx.shop4s.presale;

import ralnono.gczx.api.LotterySurveyClient;

class ShakeDetailTodayOnceLoadThread extends Thread
{
	final ShakeDetailTodayOnceActivity activity;

	ShakeDetailTodayOnceLoadThread(ShakeDetailTodayOnceActivity shakeDetailTodayOnceActivity)
	{
		this.activity = shakeDetailTodayOnceActivity;
	}

	@Override
	public void run()
	{
		super.run();
		LotterySurveyClient client = new LotterySurveyClient();
		activity.gifts = client.getShakeGiftList(activity.lottery.getLotteryActivityID());
		if (activity.gifts != null && activity.gifts.size() > 0) {
			activity.handler.sendEmptyMessage(0);
		}
		activity.loadingDialog.dismiss();
	}
}
