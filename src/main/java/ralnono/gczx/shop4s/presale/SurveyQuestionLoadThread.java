/*
 * Fetches the questions of one survey on a background thread into the activity's questions list.
 * It then sends message 1 so the handler loads the current step's options.
 */
package ralnono.gczx.shop4s.presale;

import ralnono.gczx.api.LotterySurveyClient;

class SurveyQuestionLoadThread extends Thread {
	final SurveyQuestionActivity activity;
	
	private final int surveyId;
	
	SurveyQuestionLoadThread(SurveyQuestionActivity activity,int surveyId){
		super();
		this.activity=activity;
		this.surveyId=surveyId;
	}
	
	@Override
	public void run() {
		super.run();
		LotterySurveyClient api = new LotterySurveyClient();
		activity.questions = api
				.getSurveyQuestioin(surveyId);

		activity.handler.sendEmptyMessage(1);
	}
}
