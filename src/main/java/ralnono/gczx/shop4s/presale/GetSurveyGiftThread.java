/*
 * Background thread that asks the server for a survey gift. On success it posts message 5 to the
 * survey list activity's handler. On failure it shows a maintenance notice.
 */
package ralnono.gczx.shop4s.presale;

import ralnono.gczx.api.LotterySurveyClient;

/**
 * 填写问题调查
 * 
 *
 */
class GetSurveyGiftThread extends Thread{

	final SurveyListActivity activity;
	private final int giftId;
	
	GetSurveyGiftThread(SurveyListActivity activity,int giftId){		
		this.activity = activity;
		this.giftId = giftId;
	}
	
	@Override
	public void run() {
		super.run();
		LotterySurveyClient surveyClient = new LotterySurveyClient();
		// Any positive result counts as success; zero or negative falls to the maintenance
		// message.
		int result = surveyClient.getSurveyGift(activity.userGuid, giftId);
		if(result > 0){
			activity.handler.sendEmptyMessage(5);
		}
		else{
			activity.showMessage("服务器维护中，请稍后再试~");
		}
		// The progress dialog is dismissed on both paths, so the caller can show it just before
		// starting this thread.
		activity.progressDialog.dismiss();
	}
}
