/*
 * Handles messages from the survey worker threads on the thread that created this handler. Message
 * 1 means questions arrived, so options are requested for the current step's question. Message 0
 * means options arrived, so the answers are reset and the question is shown. Message 2 closes the
 * screen after a successful submit.
 */
package ralnono.gczx.shop4s.presale;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.util.ArrayList;

import ralnono.gczx.model.Question;

class SurveyQuestionHandler extends Handler {
	final SurveyQuestionActivity activity;

	SurveyQuestionHandler(SurveyQuestionActivity activity) {
		super();
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 0:
			activity.loadingLayout.setVisibility(View.INVISIBLE);
			ArrayList solutions = activity.getCurrentSolutions();
			// When the current step's options are null, the loading area is still hidden but no
			// question is drawn.
			if (solutions != null) {
				activity.resetAnswers();
				activity.showQuestion(((Question) (activity.questions
						.get(activity.currentStep - 1))),
						solutions);
			}
			break;
		case 1:
			// The size check keeps currentStep-1 inside the list: with 2 questions and step 3,
			// nothing is loaded.
			if (activity.questions != null
					&& activity.questions.size() >= activity.currentStep) {
				activity
						.loadSolutions(((Question) activity.questions
								.get(activity.currentStep - 1))
								.getQuestionID());
			}
			break;
		case 2:
			activity.finish();
			break;
		}
	}
}
