package ralnono.gczx.shop4s.presale;

import ralnono.gczx.api.LotterySurveyClient;

class SurveyQuestionLoadThread extends Thread {
	final SurveyQuestionActivity activity;
	
	private final int surveyId;
	
	SurveyQuestionLoadThread(SurveyQuestionActivity activity1,int surveyId1){
		super();
		activity=activity1;
		surveyId=surveyId1;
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
