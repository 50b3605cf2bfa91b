/*
 * Worker thread that loads one prize survey's details into the detail activity's selectedGift. It
 * then signals message 1 so the handler displays the gift intro.
 */
package ralnono.gczx.shop4s.presale;

import ralnono.gczx.api.LotterySurveyClient;

/**
 * 有奖问卷详细信息载入线程
 * 
 *
 */
class LoadSurveyDetailThread extends Thread{
	final SurveyDetailActivity activity;
	private final int surveyId;
	
	LoadSurveyDetailThread(SurveyDetailActivity activity,int surveyId){		
		this.activity = activity;
		this.surveyId = surveyId;
	}
	
	@Override
	public void run() {
		super.run();
		LotterySurveyClient surveyClient = new LotterySurveyClient();
		activity.selectedGift = surveyClient.getSurveyDetail(surveyId);
			// Message 1 is the handler case that reads selectedGift; it skips null, so a failed
			// fetch leaves the text as it was.
			activity.handler.sendEmptyMessage(1);		
		activity.progressDialog.dismiss();
	}
}
