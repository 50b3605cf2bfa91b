/*
 * Handles phone-and-password sign-in. onCreate binds the back, login, register and reset-password
 * controls to a listener object built with this activity and creates an empty UserLogin.
 * validateInput checks the form and fills that UserLogin, after which startLoginRequest shows a
 * spinner and starts UserLoginThread with it. The spinner is kept in loginDialog so onDestroy can
 * close it if it is still open.
 */
package ralnono.gczx.shop4s.user;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import ralnono.gczx.model.UserAccount;
import ralnono.gczx.model.UserLogin;
import ralnono.gczx.shop4s.app.BasicActivity;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.MobileValidator;

/**
 * 用户登录注册中转页 1、实现登录 2、注册 3、找回密码
 * 
 * 
 */
public class UserLoginActivity extends BasicActivity {
	// handler
	Handler handler = new UserLoginHandler(this);
	/** 点击事件监听器 */
	private View.OnClickListener clickListener = new UserLoginClickListener(
			this);

	/** 控件 */
	private Button backButton; // 返回
	private EditText phoneEdit; // 电话
	private EditText passwordEdit; // 密码
	private Button loginButton; // 登录
	private Button registButton; // 注册
	private TextView resetPwdText; // 忘记密码
	/** 登录 */
	UserLogin user;
	UserAccount userCarInfo;
	/** 提示框 */
	ProgressDialog loginDialog;

	/**
	 * 开始登录请求
	 * 
	 * @param userLogin
	 */
	void startLoginRequest(UserLogin userLogin) {
		// Each call makes a new dialog and replaces the field, so onDestroy dismisses only the
		// latest one.
		loginDialog = new ProgressDialog(this);
		loginDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		loginDialog.setMessage(this.getResources().getString(
				R.string.loading));
		loginDialog.show();
		UserLoginThread thread = new UserLoginThread(this, userLogin);
		thread.start();
	}

	/** 初始化控件 */
	private void initViews() {
		backButton = (Button) this.findViewById(R.id.userlogin_btn_back);
		backButton.setOnClickListener(clickListener);
		loginButton = (Button) this.findViewById(R.id.userlogin_btn_login);
		loginButton.setOnClickListener(clickListener);
		resetPwdText = (TextView) this.findViewById(R.id.userlogin_tv_resetpwd);
		resetPwdText.setOnClickListener(clickListener);
		registButton = (Button) this.findViewById(R.id.userlogin_btn_regist);
		registButton.setOnClickListener(clickListener);
		phoneEdit = (EditText) this.findViewById(R.id.userlogin_etxt_username);
		passwordEdit = (EditText) this
				.findViewById(R.id.userlogin_etxt_password);
	}

	private void initData() {
		/** 登录 */
		user = new UserLogin();
	}

	/**
	 * Checks stop at the first failure: empty phone, empty password, then the phone format through
	 * MobileValidator; e.g. a blank phone with a filled password shows only the phone message.
	 */
	final boolean validateInput() {
		boolean success = false;
		// 电话不能为空并且为合法的格式
		if (TextUtils.isEmpty(phoneEdit.getText().toString().trim())) {
			showMessage("请填写手机号！");
		} else if (TextUtils.isEmpty(passwordEdit.getText().toString().trim())) {
			showMessage("请填写密码！");
		} else if (!MobileValidator.isMobileNO(phoneEdit.getText().toString()
				.trim())) {
			showMessage("请正确填写11位手机号码！");
		} else {
			// The UserLogin is filled only when every check passes, using the trimmed values; a
			// failed check leaves its previous contents.
			user.setMobilePhone(phoneEdit.getText().toString().trim());
			user.setPassword(passwordEdit.getText().toString().trim());
			success = true;
		}
		return success;
	}

	/** 当Activity第一次被创建的时候调用 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_userlogin);
		initViews();
		// initData must run before any login tap, since validateInput writes into user.
		initData();
	}

	@Override
	protected void onDestroy() {
		// Dismissed before super.onDestroy so an open spinner does not outlive the window; the
		// field is null when no login was ever started.
		if (loginDialog != null) {
			loginDialog.dismiss();
		}
		super.onDestroy();
	}
}
