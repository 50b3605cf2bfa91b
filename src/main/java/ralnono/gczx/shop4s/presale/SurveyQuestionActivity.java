/*
 * Survey screen that walks the user through questions after a welcome view in order to claim a
 * gift. onCreate binds the views, then initData shows the welcome view and builds a SurveyAnswer
 * for the SurveyGift passed as the data extra. Loading questions, loading options and submitting
 * answers each run on their own thread while the loading layout or a progress dialog is showing,
 * and every button goes through one click listener. currentStep, starting at 1, selects both the
 * question and the matching options list.
 */
package ralnono.gczx.shop4s.presale;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.ArrayList;

import ralnono.gczx.model.Question;
import ralnono.gczx.model.Solution;
import ralnono.gczx.model.SurveyAnswer;
import ralnono.gczx.model.SurveyGift;
import ralnono.gczx.shop4s.app.BasicActivity;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.AppDataStore;

public class SurveyQuestionActivity extends BasicActivity
{

	/**
	 * Created with the activity, so it is bound to the UI thread that the load threads report back
	 * to.
	 */
	Handler handler = new SurveyQuestionHandler(this);

	private TextView titleView;
	private RadioGroup answerGroup;
	private RadioButton radioButton1, radioButton2, radioButton3, radioButton4, radioButton5;
	private CheckBox checkBox1, checkBox2, checkBox3, checkBox4, checkBox5;
	/**
	 * Holds the five radio buttons in order, so index i shows solution i of the current step.
	 */
	private ArrayList radioButtons;
	private ArrayList checkBoxes;
	ArrayList questions;
	/**
	 * One options list per step, picked by getCurrentSolutions.
	 */
	ArrayList solutionsStep1, solutionsStep2, solutionsStep3;
	int currentStep;
	Button nextButton;
	Button endButton;
	ImageView stepImage;
	private LinearLayout checkBoxLayout;
	LinearLayout questionLayout;
	private String userGuid;
	SurveyAnswer surveyAnswer;
	SurveyGift surveyGift;
	LinearLayout loadingLayout;

	View welcomeView;

	TextView topTextView;



	/**
	 * A single listener serves the next, end and welcome start buttons, distinguished by view id.
	 */
	private View.OnClickListener clickListener = new SurveyQuestionClickListener(this);



	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.ui_survey_question);
		bindViews();
		initData();
	}

	private void bindViews()
	{
		titleView = (TextView) findViewById(R.id.surveyquestion_tv_title);
		answerGroup = (RadioGroup) findViewById(R.id.surveyquestion_rgrp_ans);
		radioButton1 = (RadioButton) findViewById(R.id.surveyquestion_rbtn_1);
		radioButton2 = (RadioButton) findViewById(R.id.surveyquestion_rbtn_2);
		radioButton3 = (RadioButton) findViewById(R.id.surveyquestion_rbtn_3);
		radioButton4 = (RadioButton) findViewById(R.id.surveyquestion_rbtn_4);
		radioButton5 = (RadioButton) findViewById(R.id.surveyquestion_rbtn_5);
		radioButtons = new ArrayList();
		radioButtons.add(radioButton1);
		radioButtons.add(radioButton2);
		radioButtons.add(radioButton3);
		radioButtons.add(radioButton4);
		radioButtons.add(radioButton5);

		checkBoxLayout = (LinearLayout) findViewById(R.id.surveyquestion_layout_ans);
		checkBox1 = (CheckBox) findViewById(R.id.surveyquestion_cbox_1);
		checkBox2 = (CheckBox) findViewById(R.id.surveyquestion_cbox_2);
		checkBox3 = (CheckBox) findViewById(R.id.surveyquestion_cbox_3);
		checkBox4 = (CheckBox) findViewById(R.id.surveyquestion_cbox_4);
		checkBox5 = (CheckBox) findViewById(R.id.surveyquestion_cbox_5);
		checkBoxes = new ArrayList();
		checkBoxes.add(checkBox1);
		checkBoxes.add(checkBox2);
		checkBoxes.add(checkBox3);
		checkBoxes.add(checkBox4);
		checkBoxes.add(checkBox5);

		titleView = (TextView) findViewById(R.id.surveyquestion_tv_title);

		nextButton = (Button) findViewById(R.id.surveyquestion_btn_next);
		nextButton.setOnClickListener(clickListener);

		endButton = (Button) findViewById(R.id.surveyquestion_btn_end);
		endButton.setOnClickListener(clickListener);

		stepImage = (ImageView) findViewById(R.id.surveyquestion_imgv_step);

		loadingLayout = (LinearLayout) findViewById(R.id.surveyquestion_layout_loading);

		questionLayout = (LinearLayout) findViewById(R.id.surveyquestion_layout_question);


		// The welcome view is an included layout, so its start button is looked up inside it
		// rather than in the activity.
		welcomeView = this.findViewById(R.id.surveyquestion_include_welcome);
		((Button) welcomeView.findViewById(R.id.surveywelcome_btn_start)).setOnClickListener(clickListener);
		topTextView = (TextView) findViewById(R.id.surveyquestion_tv_top);


	}

	private void initData()
	{
		// 进度条图片
		progressImages = new int[] { R.drawable.img_pb_1, R.drawable.img_pb_2, R.drawable.img_pb_3 };

		questionLayout.setVisibility(View.GONE);
		welcomeView.setVisibility(View.VISIBLE);
		topTextView.setText("奖品领取");

		// resetAnswers touches the bound views, so it must run after bindViews. It hides every
		// answer control before any question is shown.
		resetAnswers();

		userGuid = (String) AppDataStore.getInstance(this).getData("userguid", String.class);

		currentStep = 1;

		// Without a data extra, surveyAnswer stays null.
		surveyGift = (SurveyGift) this.getIntent().getSerializableExtra("data");
		if (surveyGift != null) {
			surveyAnswer = new SurveyAnswer();
			surveyAnswer.setUserGUID(userGuid);
			surveyAnswer.setSurveyGiftID(surveyGift.getSurveyGiftID());
		}
	}

	/**
	 * 加载问题
	 * @param surveyId
	 */
	void loadQuestion(int surveyId)
	{
		// 显示载入图标
		loadingLayout.setVisibility(View.VISIBLE);
		// The loading layout stays visible until resetAnswers or other code hides it again.
		SurveyQuestionLoadThread thread = new SurveyQuestionLoadThread(this, surveyId);
		thread.start();
	}


	/**
	 * Shows only as many controls as there are solutions and relies on resetAnswers having hidden
	 * the rest. More than five solutions would make get(5) throw. Types other than 1 and 2 show
	 * only the title.
	 */
	final void showQuestion(Question question, ArrayList solutions)
	{
		titleView.setText(question.getQuestionName());
		// 单选题目
		if (question.getQuestionType() == 1) {
			answerGroup.setVisibility(View.VISIBLE);
			for (int i = 0; i < solutions.size(); i++) {
				((RadioButton) radioButtons.get(i)).setText(((Solution) solutions.get(i)).getSolutionName());
				((RadioButton) radioButtons.get(i)).setVisibility(View.VISIBLE);
			}

		}
		// 多选题目
		if (question.getQuestionType() == 2) {
			checkBoxLayout.setVisibility(View.VISIBLE);
			for (int i = 0; i < solutions.size(); i++) {
				((CheckBox) checkBoxes.get(i)).setText(((Solution) solutions.get(i)).getSolutionName());
				((CheckBox) checkBoxes.get(i)).setVisibility(View.VISIBLE);
			}

		}

	}

	final void loadSolutions(int questionId)
	{
		loadingLayout.setVisibility(View.VISIBLE);

		// Options are fetched off the UI thread for the given question id.
		SurveyOptionLoadThread thread = new SurveyOptionLoadThread(this, questionId);
		thread.start();

	}

	int[] progressImages;

	final void submitAnswer()
	{
		progressDialog = new ProgressDialog(this);
		// 设置进度条样式
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		// 设置ProgressDialog提示信息
		progressDialog.setMessage(getResources().getString(R.string.loading));
		progressDialog.show();

		// The spinner dialog stays up while the submit thread runs.
		new SurveyAnswerSubmitThread(this).start();
	}

	final boolean isAnswerChecked()
	{
		// Question types other than 1 and 2 always count as unanswered.
		boolean isChecked = false;
		// 单选题目
		if (((Question) questions.get(currentStep - 1)).getQuestionType() == 1) {
			int checkedId = answerGroup.getCheckedRadioButtonId();
			// RadioGroup reports -1 when no button is checked.
			isChecked = checkedId != -1;
		} else if (((Question) questions.get(currentStep - 1)).getQuestionType() == 2) {
			isChecked = (checkBox1.isChecked() || checkBox2.isChecked() || checkBox3.isChecked() || checkBox4.isChecked() || checkBox5.isChecked());
		}
		return isChecked;
	}

	final void resetAnswers()
	{
		titleView.setText("");
		// INVISIBLE rather than GONE keeps the controls' layout space between questions.
		answerGroup.setVisibility(RadioGroup.INVISIBLE);
		checkBoxLayout.setVisibility(LinearLayout.INVISIBLE);
		loadingLayout.setVisibility(View.INVISIBLE);
		// check(-1) clears any radio selection left from the previous question.
		answerGroup.check(-1);
		for (RadioButton eachRadioButton : (ArrayList<RadioButton>) radioButtons) {
			eachRadioButton.setVisibility(View.INVISIBLE);
		}
		for (CheckBox eachCheckBox : (ArrayList<CheckBox>) checkBoxes) {
			eachCheckBox.setChecked(false);
			eachCheckBox.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * A step outside 1 to 3 yields null, and buildAnswerString would then fail on
	 * solutions.size().
	 */
	final ArrayList getCurrentSolutions()
	{
		ArrayList solutions = null;
		switch (currentStep) {
		case 1:
			solutions = solutionsStep1;
			break;
		case 2:
			solutions = solutionsStep2;
			break;
		case 3:
			solutions = solutionsStep3;
			break;
		}
		return solutions;
	}

	final String buildAnswerString()
	{
		// The answer format is "questionID|ids". For example, question 12 with options 31 and 33
		// checked on a multi-choice question gives "12|31,33". A single-choice question with
		// nothing checked gives "12|".
		String ansString = ((Question) questions.get(currentStep - 1)).getQuestionID() + "|";

		ArrayList solutions = getCurrentSolutions();

		// 单选题目
		if (((Question) questions.get(currentStep - 1)).getQuestionType() == 1) {
			for (int i = 0; i < solutions.size(); i++) {
				if (((RadioButton) radioButtons.get(i)).isChecked()) {
					ansString += ((Solution) solutions.get(i)).getSolutionID();
				}
			}

		}
		// 多选题目
		if (((Question) questions.get(currentStep - 1)).getQuestionType() == 2) {
			// A multi-choice question with nothing checked has no trailing comma, so the trim
			// below removes the "|" and leaves just "12".
			for (int i = 0; i < solutions.size(); i++) {

				if (((CheckBox) checkBoxes.get(i)).isChecked()) {
					ansString += ((Solution) solutions.get(i)).getSolutionID() + ",";
				}
			}
			// 去掉末尾的逗号
			ansString = ansString.substring(0, ansString.length() - 1);
		}
		// The built string is also written to standard output.
		System.out.println(ansString);
		return ansString;
	}

}
