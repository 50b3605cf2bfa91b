/*
 * Edits the user's profile and vehicle details for a maintenance plan. onCreate binds the widgets
 * and their listeners, then initData fills them from the car and login records cached in
 * AppDataStore and sets the date picker's starting date to today. The handler, listener and
 * save-thread classes are each built with this activity, whose package-visible fields and methods
 * they can reach. validateInput checks the vehicle fields, and startLoading shows a spinner and
 * starts the save thread. A model chosen in another screen arrives through onNewIntent.
 */
package ralnono.gczx.shop4s.user;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TableRow;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import ralnono.gczx.model.AutoSpecPrice;
import ralnono.gczx.model.UserAccount;
import ralnono.gczx.model.UserLogin;
import ralnono.gczx.shop4s.app.BasicActivity;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.AppDataStore;

/**
 * 用户信息编辑页面 提供用户车型使用、个人信息、保养参数的修改界面
 * 
 * 
 */
public class UserEditForPlanActivity extends BasicActivity {
	// handler
	Handler handler = new UserEditForPlanHandler(this);
	/** 点击事件监听器 */
	private View.OnClickListener clickListener = new UserEditForPlanClickListener(
			this);
	/** 选中状态监听器 */
	private CompoundButton.OnCheckedChangeListener checkListener = new UserEditForPlanCheckedChangeListener(
			this);

	/** 控件 */
	private Button backButton; // 返回
	EditText usernameEdit; // 用户昵称
	private RadioButton maleRadio; // 男
	private RadioButton femaleRadio; // 女
	private TextView phoneText; // 电话号码
	private TableRow autoSpecRow;
	/** 车型信息 */
	TextView autoSpecText; // 车型
	EditText licenseEdit; // 车牌号码
	EditText driveKmEdit; // 当前里程
	TextView buyTimeText; // 购买时间
	private Button okButton; // 确认修改
	/** 返回结果标识 */
	Intent intent;
	/** 车型选择 */
	String[] options;
	AutoSpecPrice autoSpecInfo;
	/** 日期选择 */
	int year;
	/**
	 * Together with year and day, this is the starting date for showDatePicker, set to today by
	 * initCalendar. The month is zero-based (January is 0), as both Calendar.MONTH and
	 * DatePickerDialog use.
	 */
	int month;
	int day;
	ArrayList items;
	/** 数据传递 */
	UserAccount userCarInfo;
	AppDataStore dataStore;
	private UserLogin userInfo;
	/** 车型信息 */
	private String userAutoSpec;// 选择的车型名称
	/**
	 * Taken from the launching intent's maintainType extra, or -1 when that extra is absent.
	 */
	int maintainType;
	

	/** 生成选择日期Dialog */
	@SuppressWarnings("deprecation")
	DatePickerDialog showDatePicker(final TextView v) {
		// The dialog is only built here and the caller must call show(); the listener receives
		// both this activity and the TextView to update.
		return new DatePickerDialog(UserEditForPlanActivity.this,
				new UserEditForPlanDateSetListener(this, v), year, month, day);
	}

	/**
	 * 将日期格式化为yyyy-MM-dd格式
	 * 
	 * @param date
	 * 
	 * */
	private String formatDate(Date date) {
		// Builds a new formatter on each call, using the default locale and time zone.
		return new SimpleDateFormat("yyyy-MM-dd").format(date);
	}

	/** 初始化控件 */
	private void initViews() {
		backButton = (Button) this.findViewById(R.id.usereditnew_btn_back);
		backButton.setOnClickListener(clickListener);
		autoSpecRow = (TableRow) this
				.findViewById(R.id.usereditnew_tabrow_autospec);
		autoSpecRow.setOnClickListener(clickListener);
		autoSpecText = (TextView) this
				.findViewById(R.id.usereditnew_tv_autospec);
		buyTimeText = (TextView) this
				.findViewById(R.id.usereditnew_tv_buycartime);
		buyTimeText.setOnClickListener(clickListener);
		okButton = (Button) this.findViewById(R.id.usereditnew_btn_ok);
		okButton.setOnClickListener(clickListener);
		phoneText = (TextView) this.findViewById(R.id.usereditnew_tv_userphone);
		maleRadio = (RadioButton) this.findViewById(R.id.usereditnew_rbtn_male);
		maleRadio.setOnCheckedChangeListener(checkListener);
		femaleRadio = (RadioButton) this
				.findViewById(R.id.usereditnew_rbtn_female);
		femaleRadio.setOnCheckedChangeListener(checkListener);
		usernameEdit = (EditText) this
				.findViewById(R.id.usereditnew_etxt_username);
		driveKmEdit = (EditText) this
				.findViewById(R.id.usereditnew_etxt_drivekm);
		driveKmEdit.setOnFocusChangeListener(new PlanMileageFocusChangeListener(this));
		licenseEdit = (EditText) this.findViewById(R.id.usereditnew_etxt_license);
	}

	private void initData() {
		maintainType = this.getIntent().getIntExtra("maintainType", -1);
		initCalendar();
		dataStore = AppDataStore.getInstance(this);
		userInfo = (UserLogin) dataStore.getData("objUserInfo",
				UserLogin.class);
		userCarInfo = (UserAccount) dataStore.getData(
				"objUserCarInfo", UserAccount.class);
		userAutoSpec = (String) dataStore.getData("UserAutoSpec", String.class);
		// With no cached car record, every field keeps its layout default.
		if (userCarInfo != null) {
			if (userCarInfo.getSex() == 1) {
				// 男
				maleRadio.setChecked(true);
			} else {
				// A sex of 1 checks male and -1 checks female; any other value leaves both radios
				// unchecked.
				if (userCarInfo.getSex() == -1) {
					// 女
					femaleRadio.setChecked(true);
				}
			}
			usernameEdit.setText(userCarInfo.getNickName());
			licenseEdit.setText(userCarInfo.getLicensePlateNumber());
			if (userCarInfo.getBuyTime() != null) {
				buyTimeText.setText(formatDate(userCarInfo.getBuyTime()));
			}
			// A mileage of 0 counts as unset and leaves the field blank instead of showing "0".
			if (userCarInfo.getTotalKilometers() != 0) {
				driveKmEdit.setText(String.valueOf(userCarInfo
						.getTotalKilometers()));
			}
			phoneText.setText(userCarInfo.getMobilePhone());
			// An AutoSpecID of 0 means no model, so the model text stays blank.
			if (userCarInfo.getAutoSpecID() != 0) {

				autoSpecText.setText(userAutoSpec);
			}
		}
	}

	final boolean validateInput() {
		boolean success = true;
		// 车辆信息全部未填写时不做校验
		if (TextUtils.isEmpty(autoSpecText.getText())&&TextUtils.isEmpty(licenseEdit.getText().toString())
				&& TextUtils.isEmpty(driveKmEdit.getText().toString())&& TextUtils.isEmpty(buyTimeText.getText())){
			return success;
		}
		// 车型
		if (TextUtils.isEmpty(autoSpecText.getText())) {
			// Checks run in the order model, plate, mileage, buy time and stop at the first gap,
			// so only one message shows. For example, with model and plate filled but mileage
			// empty, the user sees the mileage prompt and gets false, and buy time is never
			// checked.
			showMessage("请填写您的车型");
			success = false;
		} else if (TextUtils.isEmpty(licenseEdit.getText().toString())) {
			showMessage("请填写车牌号码");
			success = false;
		} else if (TextUtils.isEmpty(driveKmEdit.getText().toString())) {
			showMessage("请填写行驶里程");
			success = false;
		} else if (TextUtils.isEmpty(buyTimeText.getText())) {
			showMessage("请填写购买时间");
			success = false;
		} 
		return success;
	}

	/** 获取日历对象 */
	private void initCalendar() {
		Calendar calendar = Calendar.getInstance();
		year = calendar.get(Calendar.YEAR);
		month = calendar.get(Calendar.MONTH);
		day = calendar.get(Calendar.DAY_OF_MONTH);
	}

	final void startLoading() {
		// progressDialog is inherited from BasicActivity; the spinner is shown before the thread
		// starts, so it is already visible while the save runs.
		progressDialog = new ProgressDialog(this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage(this.getResources()
				.getString(R.string.loading));
		progressDialog.show();

		// The save thread is given this activity and runs the save off the UI thread.
		UserEditForPlanSaveThread thread = new UserEditForPlanSaveThread(this);
		thread.start();
	}

	private void loadAutoSpecFromIntent() {
		intent = getIntent();

		// 获取在线更新数据 - 款式
		autoSpecInfo = (AutoSpecPrice) intent
				.getSerializableExtra("VAutoSpecInfo");
		// AutoName only sets the displayed text, while the model record goes into autoSpecInfo,
		// which is null if the extra is missing.
		String autoName = intent.getStringExtra("AutoName");
		autoSpecText.setText(autoName);
	}

	/** 当Activity第一次被创建的时候调用 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.ui_usereditnew);
		initViews();
		// initData must come after initViews, because it writes into the widgets that initViews
		// finds.
		initData();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent must come before loadAutoSpecFromIntent, which reads getIntent(); without it,
		// the extras of the original launch intent would be read.
		setIntent(intent);
		loadAutoSpecFromIntent();
	}

	/** 当Activity恢复的时候调用 */
	@Override
	protected void onResume() {
		super.onResume();
	}
}
