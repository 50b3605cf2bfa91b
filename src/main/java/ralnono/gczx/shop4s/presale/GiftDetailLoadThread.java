/*
 * Fetches one shake-gift detail for the current user on a background thread and stores it in the
 * activity's prizeInfo field. It signals the activity's handler with message 0 only when a result
 * came back, and it dismisses the loading dialog in either case.
 */
package ralnono.gczx.shop4s.presale;

import ralnono.gczx.api.LotterySurveyClient;

/**
 * 载入礼品详细
 * 
 *
 */
class GiftDetailLoadThread extends Thread{
	
	final ShakePrizeWinActivity activity;
	private final int giftId;
	
	GiftDetailLoadThread(ShakePrizeWinActivity activity,int giftId){		
		this.activity = activity;
		this.giftId = giftId;
	}
	
	@Override
	public void run() {
		super.run();
		LotterySurveyClient surveyClient = new LotterySurveyClient();
		activity.prizeInfo = surveyClient.getMyShakeGiftListDetail(activity.userGuid,giftId);
		if (activity.prizeInfo != null) {
			activity.handler.sendEmptyMessage(0);
		}
		activity.loadingDialog.dismiss();
	}

}
