/*
 * Shows a signup form for a presale activity whose ActivityInfo arrives in the launching Intent.
 * onCreate binds the views, reads that activity into the title, and then starts a background
 * thread that loads car types while a spinner shows. The car type, buy time and contact time
 * fields open list dialogs built in onCreateDialog under ids 2, 0 and 1. validateInput checks the
 * form; submitSignup shows a spinner and starts the submit thread. The handler, click listener,
 * dialog listeners and threads are all built with this activity, which reaches them through its
 * package-visible fields.
 */
package ralnono.gczx.shop4s.presale;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.ArrayList;

import ralnono.gczx.model.ActivityInfo;
import ralnono.gczx.shop4s.app.BasicActivity;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.MobileValidator;

// 先售活动报名界面
public class ActivitySignupActivity extends BasicActivity {

	/**
	 * These fields have no private modifier, so classes in the same package that hold this
	 * activity can read and write them.
	 */
	TextView carTypeView;
	EditText nameEdit;
	RadioGroup sexGroup;
	EditText phoneEdit;
	EditText qqEdit;
	TextView buyTimeView;
	EditText carColorEdit;
	TextView contactTimeView;
	EditText noteEdit;	
	private TextView titleView;
	private Button okButton;	
	
	/**
	 * Both loadAutoTypes and submitSignup put a new dialog here, so only the most recently shown
	 * spinner is kept.
	 */
	ProgressDialog loadingDialog;
	
	ActivityInfo activityInfo;	
	// 车型列表
	ArrayList<ralnono.gczx.model.AutoInfo> items;
	// 下拉列表显示项目
	String[] choices;
	// 当前选项索引
	int selectedIndex;
	
	/**
	 * Built during field initialization, before onCreate runs, so it holds this activity before
	 * any view is bound.
	 */
	Handler handler = new ActivitySignupHandler(this);
	private View.OnClickListener clickListener = new ActivitySignupClickListener(this);
	
	// 加载车型列表
	private void loadAutoTypes() {
		
		// 增加加载框
		loadingDialog = new ProgressDialog(this);
		loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		loadingDialog.setMessage(getResources().getString(R.string.loading));
		loadingDialog.show();
		
		// 初始化加载线程
		AutoTypeLoadThread loadThread = new AutoTypeLoadThread(this);
		// The spinner is shown first, so it is already up while the thread runs.
		loadThread.start();
		
	}	
	// 初始化界面组件
	private void initViews() {
		
		carTypeView = (TextView)findViewById(R.id.activitysignup_tv_autospec);
		// 绑定点击事件侦听器
		carTypeView.setOnClickListener(clickListener);
		
		nameEdit = (EditText)findViewById(R.id.activitysignup_etxt_username);
		sexGroup = (RadioGroup)findViewById(R.id.activitysignup_rgrp_sex);
		phoneEdit = (EditText)findViewById(R.id.activitysignup_etxt_userphone);
		qqEdit = (EditText)findViewById(R.id.activitysignup_etxt_qq);
		buyTimeView = (TextView)findViewById(R.id.activitysignup_tv_planbuytime);
		buyTimeView.setOnClickListener(clickListener);
		carColorEdit = (EditText)findViewById(R.id.activitysignup_etxt_plancarcolor);
		contactTimeView = (TextView)findViewById(R.id.activitysignup_tv_contacttime);	
		contactTimeView.setOnClickListener(clickListener);
		noteEdit = (EditText)findViewById(R.id.activitysignup_etxt_note);
		
		titleView = (TextView)findViewById(R.id.activitysignup_tv_title);
		okButton = (Button)findViewById(R.id.activitysignup_btn_ok);
		okButton.setOnClickListener(clickListener);
		
	}
	
	// 验证输入项
	final boolean validateInput() {
		
		// Checks run in order and stop at the first failure, which shows one message and returns
		// false.
		if (carTypeView.getText().toString().equals("")) {
			showMessage("请填写咨询车型");
			return false;
		}
		else if (nameEdit.getText().toString().equals("")) {
			showMessage("请填写您的姓名");
			return false;			
		}
		else if (phoneEdit.getText().toString().equals("")) {
			showMessage("请填写手机号码");
			return false;			
		}
		else if (phoneEdit.getText().toString().trim().length() != 11 
				|| !MobileValidator.isMobileNO(phoneEdit.getText().toString().trim())) {
			showMessage("请正确填写11位手机号码");
			return false;				
		}
		else {
			return true;
		}
		
	}
	// 加载活动详细信息
	private void loadActivityInfo() {
		
		// 读取待加载的活动数据
		Intent intent = getIntent();
		// The caller must put an ActivityInfo under the key "ActivityInfo", because the next line
		// dereferences it without a check.
		activityInfo = (ActivityInfo)intent.getSerializableExtra("ActivityInfo");
		titleView.setText(activityInfo.getActivityName());
		// 设置标题栏文字
		initPageTitle("活动招募报名", R.id.activitysignup_include_topbar);
		
		// Runs last, after the title and top bar are set.
		loadAutoTypes();
		
	}
	// 提交活动报名信息
	final void submitSignup() {
		
		// 显示加载等待框
		loadingDialog = new ProgressDialog(this);
		loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		loadingDialog.setMessage(getResources().getString(R.string.loading));
		loadingDialog.show();		
		
		ActivitySignupSubmitThread submitThread = new ActivitySignupSubmitThread(this);
		submitThread.start();
		
	}
	
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_activity_signup);
		
		// Must run before loadActivityInfo, which writes to titleView.
		initViews();
		
		// 取出Intent参数 
		loadActivityInfo();

	}
	
	/**
	 * Android calls this only once per id and then reuses the dialog, so the car type list
	 * captures choices as it stands when first shown and must already be filled by then.
	 */
	protected Dialog onCreateDialog(int id) {
		
		Dialog dialog = null;
		
		switch (id) {
		
		case 2:
			
			// 以车型列表作为选项
			dialog = new AlertDialog.Builder(this)
						.setTitle("选择")
						.setItems(choices, new AutoSpecDialogListener(this))
						.create();
			break;
			
		case 0:
			
			// 从资源中得到多选项序列
			dialog = new AlertDialog.Builder(this)
						.setTitle("选择")
						.setItems(R.array.array_planbuytime, new PlanBuyTimeDialogListener(this))
						.create();
			break;
			
		case 1:
			
			// 从资源中得到多选项序列
			dialog = new AlertDialog.Builder(this)
						.setTitle("选择")
						.setItems(R.array.array_contacttime, new ContactTimeDialogListener(this))
						.create();
			break;			
			
		}
		
		// Any id other than 0, 1 or 2 yields null.
		return dialog;
		
	}
	
}
