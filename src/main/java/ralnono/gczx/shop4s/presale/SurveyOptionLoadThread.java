/*
 * Fetches the answer options for one question on a background thread. They are stored in the field
 * for the activity's currentStep, 1 to 3. It then sends message 0 so the handler shows them. Any
 * other step stores nothing but still sends the message.
 */
package ralnono.gczx.shop4s.presale;

import ralnono.gczx.api.LotterySurveyClient;

class SurveyOptionLoadThread extends Thread {
	final SurveyQuestionActivity activity;
	
	private final int questionId;
	
	SurveyOptionLoadThread(SurveyQuestionActivity activity,int questionId){
		super();
		this.activity=activity;
		this.questionId=questionId;
	}
	
	@Override
	public void run() {
		super.run();
		LotterySurveyClient api = new LotterySurveyClient();
		// currentStep is read when the thread runs, not when it was created, so the step should
		// not change before the fetch finishes.
		switch (activity.currentStep) {
		case 1:
			activity.solutionsStep1 = api
					.getSurveyQuestionOption(questionId);
			break;
		case 2:
			activity.solutionsStep2 = api
					.getSurveyQuestionOption(questionId);
			break;
		case 3:
			activity.solutionsStep3 = api
					.getSurveyQuestionOption(questionId);
			break;
		}
		activity.handler.sendEmptyMessage(0);
	}
}
