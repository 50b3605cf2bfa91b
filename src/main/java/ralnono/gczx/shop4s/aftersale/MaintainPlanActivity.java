/*
 * Collects a maintenance appointment for the stored car owner and hands it to a background submit
 * thread. Each onResume resets the date-picker default to today and reloads the owner account from
 * AppDataStore. Submission is enabled only when that account exists. A single click listener
 * serves the owner-info layout, the plan-time row and the OK button. validateInput gates the
 * request, submitPlan shows a spinner before starting MaintainPlanSubmitThread, and dialog 1
 * (confirm) and dialog 5 (success) are built on demand in onCreateDialog.
 */
package ralnono.gczx.shop4s.aftersale;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import ralnono.gczx.model.UserAccount;
import ralnono.gczx.shop4s.app.BasicActivity;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.AppDataStore;
import ralnono.gczx.tool.MobileValidator;

public class MaintainPlanActivity extends BasicActivity
{
	/**
	 * Handler built around this activity; its message handling lives in MaintainPlanHandler.
	 */
	Handler handler = new MaintainPlanHandler(this);

	private LinearLayout userInfoLayout;
	private TableRow planTimeRow;
	private Button okButton;

	TextView planTimeText;
	EditText driveKmEdit;
	EditText noteEdit;

	// 车主信息
	TextView userPhoneText;
	private TextView autoSpecText;
	TextView userNameText;
	TextView sexText;

	ArrayList items;
	String[] choices;

	String userGuid;
	private String autoSpec;
	UserAccount userCarInfo;

	// 日期选择器的初始年月日
	int year;
	int month;
	int day;

	/**
	 * One listener instance is shared by three views, so MaintainPlanClickListener must tell them
	 * apart by the clicked view.
	 */
	private View.OnClickListener clickListener = new MaintainPlanClickListener(this);

	/**
	 * The picker opens on the year, month and day fields; month is zero-based as Calendar.MONTH
	 * returns it, which is what DatePickerDialog expects.
	 */
	DatePickerDialog showDatePicker(TextView textView)
	{
		return new DatePickerDialog(this, new MaintainPlanDateListener(this, textView), year, month, day);
	}

	// 判断选择的日期是否已过期
	private boolean isNotExpired(Date planDate)
	{
		boolean res = false;

		Date nowDate = Calendar.getInstance().getTime();

		// Compares calendar fields rather than instants, so any time on the current day still
		// counts as not expired. A later year passes outright; the same year needs a later month,
		// or the same month with a day equal to or after today.
		res = planDate.getYear() > nowDate.getYear();
		res = res || planDate.getYear() == nowDate.getYear() && planDate.getMonth() > nowDate.getMonth();
		res = res || planDate.getYear() == nowDate.getYear() && planDate.getMonth() == nowDate.getMonth() && planDate.getDate() >= nowDate.getDate();

		return res;
	}

	// 读取保存的车主用户信息
	private void loadUserInfo()
	{
		// Runs before the account read so the picker default follows the date of each resume, not
		// of creation.
		initDate();
		AppDataStore dataStore = AppDataStore.getInstance(this);
		userGuid = (String)AppDataStore.getInstance(this).getData("userguid", String.class);
		autoSpec = (String)dataStore.getData("UserAutoSpec", String.class);
		userCarInfo = (UserAccount)dataStore.getData("objUserCarInfo", UserAccount.class);

		// 根据UserCarInfo是否为空判断：1、是否有车主信息；2、判断哪些控件不可用
		if (userCarInfo != null)
		{
			userNameText.setText(userCarInfo.getNickName());
			userPhoneText.setText(userCarInfo.getMobilePhone());
			// Sex 1 shows 男士 and -1 shows 女士; any other value leaves the text as it was.
			if (userCarInfo.getSex() == 1)
				sexText.setText("男士");
			else if (userCarInfo.getSex() == -1)
				sexText.setText("女士");

			// The spec text is filled only when the account carries a non-zero spec ID.
			if (userCarInfo.getAutoSpecID() != 0)
				autoSpecText.setText(autoSpec);

			userInfoLayout.setEnabled(true);
			okButton.setFocusable(true);
			okButton.setEnabled(true);
		}
		else
		{
			userInfoLayout.setFocusable(false);
			userInfoLayout.setEnabled(false);

			okButton.setFocusable(false);
			okButton.setEnabled(false);
		}

	}

	private void initViews()
	{
		userInfoLayout = (LinearLayout)findViewById(R.id.maintainplan_linlay_userinfo);
		userInfoLayout.setOnClickListener(clickListener);

		planTimeRow = (TableRow)findViewById(R.id.maintainplan_tabrow_plantime);
		planTimeRow.setOnClickListener(clickListener);

		okButton = (Button)findViewById(R.id.maintainplan_btn_ok);
		okButton.setOnClickListener(clickListener);

		planTimeText = (TextView)findViewById(R.id.maintainplan_tv_plantime);
		driveKmEdit = (EditText)findViewById(R.id.maintainplan_etxt_drivekm);
		noteEdit = (EditText)findViewById(R.id.maintainplan_etxt_note);

		userPhoneText = (TextView)findViewById(R.id.maintainplan_tv_userphone);
		autoSpecText = (TextView)findViewById(R.id.maintainplan_tv_autospec);
		userNameText = (TextView)findViewById(R.id.maintainplan_tv_username);
		sexText = (TextView)findViewById(R.id.maintainplan_tv_sex);
	}

	// 预约方法
	final void submitPlan()
	{
		// The spinner uses the parent activity as its context, as do both dialogs in
		// onCreateDialog. The progressDialog field is declared in BasicActivity.
		progressDialog = new ProgressDialog(this.getParent());
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage(getResources().getString(R.string.loading));
		progressDialog.show();

		// The spinner is shown first so it is already visible while the submit thread runs.
		new MaintainPlanSubmitThread(this).start();
	}

	private void initDate()
	{
		Calendar calendar = Calendar.getInstance();
		year = calendar.get(Calendar.YEAR);
		month = calendar.get(Calendar.MONTH);
		day = calendar.get(Calendar.DAY_OF_MONTH);
	}

	// 验证预约信息
	final boolean validateInput()
	{
		// Stays false unless every check passes. The checks run in order: phone empty, date empty,
		// phone format, expiry. Only the first failure produces a message.
		boolean res = false;

		Date planDate = null;
		// Parses only non-empty text; unparseable text returns false without showing any message.
		if (!TextUtils.isEmpty(planTimeText.getText()))
		{
			try
			{
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				planDate = sdf.parse(planTimeText.getText().toString());
			}
			catch (Exception ex)
			{
				return res;
			}
		}

		if (userPhoneText.getText().toString().equals(""))
		{
			showMessage("请填写联系电话");
		}
		else if (planTimeText.getText().toString().equals(""))
		{
			showMessage("请填写预约时间");
		}
		else
		{
			// The trimmed phone must be exactly 11 characters and also pass MobileValidator, so a
			// 10-digit number fails on length alone.
			if (userPhoneText.getText().toString().trim().length() != 11 || !MobileValidator.isMobileNO(userPhoneText.getText().toString().trim()))
				showMessage("请正确填写11位手机号码");
			else
			{
				// planDate is non-null here, because empty plan-time text was already rejected
				// above.
				if (!this.isNotExpired(planDate))
					showMessage("预约时间已过期，请重新选择");
				else
					res = true;
			}
		}

		return res;
	}

	/**
	 * Clears only the appointment fields; the owner details stay as loaded.
	 */
	final void clearInputs(){
		planTimeText.setText("");
		noteEdit.setText("");
		driveKmEdit.setText("");
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_maintainplan);
		initViews();
	}

	@Override
	protected void onResume()
	{
		super.onResume();

		// Reloading here rather than in onCreate picks up account changes made on other screens
		// when the user returns.
		loadUserInfo();
	}

	@Override
	protected Dialog onCreateDialog(int id)
	{
		Dialog dialog = null;
		switch (id)
		{
			case 1:
				// The confirm dialog quotes the phone currently shown. It cannot be cancelled, so
				// the user must choose 确定, which submits, or 取消.
				dialog = new AlertDialog.Builder(getParent()).setTitle("友情提示").setMessage("确认用" + userPhoneText.getText().toString() + "该号码提交预约？").setCancelable(false)
						.setPositiveButton("确定", new MaintainPlanSubmitListener(this)).setNegativeButton("取消", new DismissDialogListener(this)).create();
				break;
			case 5:
				// The success dialog cannot be cancelled either; its only button goes to
				// MaintainPlanSuccessListener.
				dialog = new AlertDialog.Builder(getParent()).setMessage("提交成功！\n请等待工作人员来电确认具体预约时间，非工作时间预约，可能会造成不能及时与您联系确认，给您带来不便，敬请谅解。").setCancelable(false)
						.setPositiveButton("确定", new MaintainPlanSuccessListener(this)).create();
				break;
		}
		
		return dialog;
	}
}
