/*
 * Worker thread that fetches one shake-prize activity's details by id. It stores them on the
 * survey detail activity and then posts message 0, which makes the handler show the activity
 * intro.
 */
package ralnono.gczx.shop4s.presale;

import ralnono.gczx.api.LotterySurveyClient;

/**
 * 抽奖活动信息载入线程
 * 
 *
 */
class LoadShakePrizeDetailThread extends Thread{
	final SurveyDetailActivity activity;
	private final int prizeId;
	
	LoadShakePrizeDetailThread(SurveyDetailActivity activity,int prizeId){		
		this.activity = activity;	
		this.prizeId = prizeId;
	}
	
	@Override
	public void run() {
		super.run();
		LotterySurveyClient surveyClient = new LotterySurveyClient();
		// The field is assigned before the message is sent, so the handler reads the new value; a
		// null result leaves the text unchanged.
		activity.lotteryActivity = surveyClient.getShakePrizeListDetail(prizeId);
		activity.handler.sendEmptyMessage(0);
		activity.progressDialog.dismiss();
	}
}
