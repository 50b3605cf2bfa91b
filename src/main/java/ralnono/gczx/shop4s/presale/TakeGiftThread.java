/*
 * Worker thread that redeems the selected gift on the server. It uses the detail activity's user,
 * gift and source. On success it marks the survey list for refresh and closes the detail screen.
 */
package ralnono.gczx.shop4s.presale;

import ralnono.gczx.api.LotterySurveyClient;

/**
 * 兑换礼品
 * 
 *
 */
class TakeGiftThread extends Thread{

	final SurveyDetailActivity activity;
	
	TakeGiftThread(SurveyDetailActivity activity){		
		this.activity = activity;
	}
	
	@Override
	public void run() {
		super.run();
		LotterySurveyClient surveyClient = new LotterySurveyClient();
		int result = surveyClient.takeGift(activity.userGuid, activity.giftId, activity.activityFrom);
		// Any positive result counts as a successful redemption.
		if(result > 0){
			activity.showMessage("恭喜您,兑换成功！");
			// Static flag set on SurveyListActivity so the list can reload when it is shown again.
			SurveyListActivity.needRefresh = true;
			activity.finish();
		}
		else{
			activity.showMessage("服务器维护中，请稍后再试~");
		}
		// Dismissed after either outcome, so the progress dialog never stays open once the request
		// returns.
		activity.progressDialog.dismiss();
	}
}
