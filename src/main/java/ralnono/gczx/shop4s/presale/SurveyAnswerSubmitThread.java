/*
 * Sends the activity's collected surveyAnswer on a background thread. A positive result sends
 * message 2 so the handler closes the screen; otherwise a failure message is shown. The progress
 * dialog is dismissed either way.
 */
package ralnono.gczx.shop4s.presale;

import ralnono.gczx.api.LotterySurveyClient;

class SurveyAnswerSubmitThread extends Thread {
	final SurveyQuestionActivity activity;
	
	SurveyAnswerSubmitThread(SurveyQuestionActivity activity){
		super();
		this.activity=activity;
	}
	
	@Override
	public void run() {
		super.run();
		LotterySurveyClient api = new LotterySurveyClient();
		int result = api
				.addToSurveyAnswer(activity.surveyAnswer);
		if (result > 0) {
			activity.handler.sendEmptyMessage(2);
		} else {
			// A non-positive result code is printed to standard output before the failure message
			// appears.
			System.out.println(result);
			activity.showMessage("提交失败");
		}
		activity.progressDialog.dismiss();
	}
}
