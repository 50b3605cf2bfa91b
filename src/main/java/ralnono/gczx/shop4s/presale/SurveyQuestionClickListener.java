/*
 * Drives the three-step survey screen from its buttons. Start swaps the welcome view for the
 * question area and loads the survey's questions. Next saves the current answer, advances
 * currentStep, updates the progress image and loads the next question's options. End saves step
 * 3's answer and submits. Next and end only show a prompt while no option is checked.
 */
package ralnono.gczx.shop4s.presale;

import android.view.View;

import ralnono.gczx.model.Question;
import ralnono.gczx.shop4s.jnidnqc.R;

class SurveyQuestionClickListener implements View.OnClickListener {
	final SurveyQuestionActivity activity;

	SurveyQuestionClickListener(SurveyQuestionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.surveywelcome_btn_start:
			activity.questionLayout.setVisibility(View.VISIBLE);
			activity.welcomeView.setVisibility(View.GONE);
			activity.loadQuestion(activity.surveyGift.getSurveyGiftID());
			activity.topTextView.setText("调查问卷");
			break;
		case R.id.surveyquestion_btn_next:
			if (activity.isAnswerChecked()) {
				// The answer is saved before the step counter moves, so it is filed under the step
				// just answered.
				if (activity.currentStep == 1) {
					activity.surveyAnswer
							.setQuestions1(activity.buildAnswerString());
				}
				if (activity.currentStep == 2) {
					activity.surveyAnswer
							.setQuestions2(activity.buildAnswerString());
				}
				// currentStep counts from 1, so after moving from 1 to 2 the progress image is
				// progressImages[1] and the options loaded are for questions[1].
				activity.currentStep++;
				activity.stepImage
						.setImageResource(activity.progressImages[activity.currentStep - 1]);
				activity
						.loadSolutions(((Question) activity.questions
								.get(activity.currentStep - 1))
								.getQuestionID());

				// At step 3 the next button is swapped for the end button, so the step never goes
				// past 3 through this path.
				if (activity.currentStep == 3) {
					activity.nextButton.setVisibility(View.GONE);
					activity.endButton.setVisibility(View.VISIBLE);
				}
			} else {
				activity.showMessage("请选择至少一个选项~");
			}
			break;
		case R.id.surveyquestion_btn_end:
			if (activity.isAnswerChecked()) {
				if (activity.currentStep == 3) {
					activity.surveyAnswer
							.setQuestions3(activity.buildAnswerString());
				}
				activity.submitAnswer();
			} else {
				activity.showMessage("请选择至少一个选项~");
			}
			break;
		}
	}
}
