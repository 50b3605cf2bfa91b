/*
 * A screen for booking a service appointment. On every resume it fills the contact details from
 * AppDataStore and resets the picker date to today. Clicks go to ServicePlanClickListener, and a
 * picked date returns through ServicePlanDateListener into pickYear, pickMonth and pickDay.
 * Validation and submission are package-visible, and ServicePlanSubmitThread reads this activity's
 * package-private views and fields directly, reporting back through handler. onCreateDialog builds
 * the phone confirmation dialog (id 1) and the success dialog (id 5).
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

public class ServicePlanActivity extends BasicActivity {

	ArrayList modelList;
	String[] modelNames;
	private LinearLayout userInfoLayout;
	private TableRow planTimeRow;
	private Button okButton;
	TextView phoneText;
	private TextView autoSpecText;
	TextView userNameText;
	TextView sexText;
	TextView planTimeText;
	private EditText driveKmEdit;
	EditText noteEdit;

	/**
	 * This is the picker's starting date, with a zero-based month as in Calendar. It is reset to
	 * today on each resume and overwritten when the user picks a date.
	 */
	int pickYear;// 日期选择控件所需
	int pickMonth;
	int pickDay;
	/**
	 * This is null when no car info is stored, which disables the user info row and the OK button.
	 */
	UserAccount userCarInfo;// 用户车型
	String userGuid;
	private String autoSpec;

	private View.OnClickListener clickListener = new ServicePlanClickListener(
			this);

	/**
	 * Receives the result message that the submit thread posts.
	 */
	Handler handler = new ServicePlanHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_serviceplan);

		initViews();
	}

	// ---- 设置日期控件
	DatePickerDialog createDatePickerDialog(TextView textView) {
		// Each call creates a new dialog that starts at the last picked or default date. Its
		// listener writes the chosen date into the given text view.
		return new DatePickerDialog(this, new ServicePlanDateListener(this,
				textView), pickYear, pickMonth, pickDay);
	}

	/**
	 * A static entry point that only delegates to createDatePickerDialog on the given activity.
	 */
	static DatePickerDialog showDatePicker(ServicePlanActivity activity,
			TextView textView) {
		return activity.createDatePickerDialog(textView);
	}

	// --- 初始化控件
	private void initViews() {
		userInfoLayout = (LinearLayout) findViewById(R.id.serviceplan_linlay_userinfo);
		userInfoLayout.setOnClickListener(clickListener);
		planTimeRow = (TableRow) findViewById(R.id.serviceplan_tabrow_plantime);
		planTimeRow.setOnClickListener(clickListener);
		okButton = (Button) findViewById(R.id.serviceplan_btn_ok);
		okButton.setOnClickListener(clickListener);

		planTimeText = (TextView) findViewById(R.id.serviceplan_tv_plantime);
		driveKmEdit = (EditText) findViewById(R.id.serviceplan_etxt_drivekm);
		noteEdit = (EditText) findViewById(R.id.serviceplan_etxt_note);

		phoneText = (TextView) findViewById(R.id.serviceplan_tv_userphone);
		autoSpecText = (TextView) findViewById(R.id.serviceplan_tv_autospec);
		userNameText = (TextView) findViewById(R.id.serviceplan_tv_username);
		sexText = (TextView) findViewById(R.id.serviceplan_tv_sex);
	}

	// --- 预约过程的所有过程
	final void submitPlan() {
		// getParent() supplies the context, so this activity must run inside a parent activity.
		progressDialog = new ProgressDialog(getParent());
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage(getResources().getString(R.string.loading));
		progressDialog.show();
		// 开启线程
		new ServicePlanSubmitThread(this).start();
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch (id) {
		// The confirmation quotes the current phone text and cannot be cancelled, so the user must
		// choose confirm or cancel.
		case 1:
			AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(
					getParent())
					.setTitle("友情提示")
					.setMessage(
							"确认用" + phoneText.getText().toString() + "该号码提交预约？")
					.setCancelable(false)
					.setPositiveButton("确定",
							new ServicePlanConfirmListener(this))
					.setNegativeButton("取消",
							new ServicePlanDismissListener(this));
			dialog = dialogBuilder.create();
			break;
		// Shown after a successful submit; it also cannot be cancelled.
		case 5:
			AlertDialog.Builder b = new AlertDialog.Builder(getParent())
					.setMessage(
							"提交成功！\n请等待工作人员来电确认具体预约时间，非工作时间预约，可能会造成不能及时与您联系确认，给您带来不便，敬请谅解。")
					.setCancelable(false)
					.setPositiveButton("确定", new ServicePlanSuccessListener(this));
			dialog = b.create();
			break;
		}
		// Any other id returns null.
		return dialog;
	}

	// ------ 预约信息的初始化 onResume() 时重新刷新用户信息
	private void loadUserInfo() {
		// 初始化日历时间
		initDefaultDate();
		AppDataStore dataStore = AppDataStore.getInstance(this);
		userGuid = (String) AppDataStore.getInstance(this).getData("userguid",
				String.class);
		autoSpec = (String) dataStore.getData("UserAutoSpec", String.class);
		// 用户信息填充
		userCarInfo = (UserAccount) dataStore.getData("objUserCarInfo",
				UserAccount.class);
		// With car info the form is filled and submitting is enabled. The sex label is set only
		// for 1 or -1; any other value leaves whatever the view already shows.
		if (userCarInfo != null) {
			userNameText.setText(userCarInfo.getNickName());
			phoneText.setText(userCarInfo.getMobilePhone());
			if (userCarInfo.getSex() == 1) {
				sexText.setText("男士");
			} else if (userCarInfo.getSex() == -1) {
				sexText.setText("女士");
			}
			// The spec text is shown only when the spec id is nonzero.
			if (userCarInfo.getAutoSpecID() != 0) {
				autoSpecText.setText(autoSpec);
			}
			userInfoLayout.setEnabled(true);
			okButton.setFocusable(true);
			okButton.setEnabled(true);
		} else {
			// Without car info the user row and the OK button are disabled and cannot take focus.
			userInfoLayout.setFocusable(false);
			userInfoLayout.setEnabled(false);
			okButton.setFocusable(false);
			okButton.setEnabled(false);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloading on every resume picks up changes to the stored user data, and also resets the
		// picker to today.
		loadUserInfo();
	}

	// ---- 输入数据较验 yyyy-MM-dd
	final boolean validateInput() {
		// Returns true only when the phone and date are filled, the trimmed phone is 11 characters
		// and passes MobileValidator, and the date is today or later. Each failure shows one
		// message and returns false.
		boolean isVali = false;
		Date maintainTime = null;
		// A date that does not parse returns false at once, with no message. An empty date leaves
		// maintainTime null, but the empty-date check below stops it before isNotExpired.
		if (!TextUtils.isEmpty(planTimeText.getText())) {
			try {
				maintainTime = new SimpleDateFormat("yyyy-MM-dd")
						.parse(planTimeText.getText().toString());
			} catch (Exception e) {
				return isVali;
			}
		}
		if (!phoneText.getText().toString().equals("")) {
			if (!planTimeText.getText().toString().equals("")) {
				// Length is checked on the trimmed text while the emptiness check above uses the
				// raw text. So a phone of only spaces reaches here and fails with the phone
				// message.
				if (phoneText.getText().toString().trim().length() == 11) {
					if (MobileValidator.isMobileNO(phoneText.getText()
							.toString().trim())) {
						if (isNotExpired(maintainTime)) {
							isVali = true;
						} else {
							showMessage("预约时间已过期，请重新选择");
						}
					} else {
						showMessage("请正确填写11位手机号码");
					}
				} else {
					showMessage("请正确填写11位手机号码");
				}
			} else {
				showMessage("请填写预约时间");
			}
		} else {
			showMessage("请填写联系电话");
		}
		return isVali;
	}

	/** 检查时间是否过期 */
	private boolean isNotExpired(Date MaintainTime) {
		// Compares year, then month, then day of month, ignoring the time of day. For a date equal
		// to today, year and month match and the day check 7 >= 7 holds, so it returns true. A
		// past month returns false at the month step.
		Date currentTime = Calendar.getInstance().getTime();
		if (MaintainTime.getYear() > currentTime.getYear()) {
			return true;
		} else {
			if (MaintainTime.getYear() == currentTime.getYear()) {
				if (MaintainTime.getMonth() > currentTime.getMonth()) {
					return true;
				} else if (MaintainTime.getMonth() == currentTime.getMonth()) {
					if (MaintainTime.getDate() >= currentTime.getDate()) {
						return true;
					}
				}
			}
		}
		return false;
	}

	// -- 日期控件初始化
	private void initDefaultDate() {
		// Seeds the picker with the current year, zero-based month and day of month.
		final Calendar c = Calendar.getInstance();
		pickYear = c.get(Calendar.YEAR);
		pickMonth = c.get(Calendar.MONTH);
		pickDay = c.get(Calendar.DAY_OF_MONTH);
	}

	// ---- 清除输入
	final void clearInputs() {
		// Clears only the date, note and mileage; the contact fields stay, since they come from
		// stored data.
		planTimeText.setText("");
		noteEdit.setText("");
		driveKmEdit.setText("");
	}
}
