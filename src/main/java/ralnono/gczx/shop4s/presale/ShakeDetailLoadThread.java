/*
 * Background loader that fetches the shake gift list for the activity's lottery and stores it on
 * the activity. It posts message 0 when the list is non-empty and then dismisses the loading
 * dialog.
 */
package ralnono.gczx.shop4s.presale;

import ralnono.gczx.api.LotterySurveyClient;

class ShakeDetailLoadThread extends Thread
{
	final ShakeDetailActivity activity;

	ShakeDetailLoadThread(ShakeDetailActivity shakeDetailActivity)
	{
		this.activity = shakeDetailActivity;}

	@Override
	public void run()
	{
		super.run();
		LotterySurveyClient client = new LotterySurveyClient();
		activity.gifts = client.getShakeGiftList(activity.lottery.getLotteryActivityID());
		if (activity.gifts != null && activity.gifts.size() > 0) {
			// The gifts are shown through the handler because run executes off the thread that
			// owns the views.
			activity.handler.sendEmptyMessage(0);
		}
		activity.loadingDialog.dismiss();
	}
}
