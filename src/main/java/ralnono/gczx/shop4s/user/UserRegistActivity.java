/*
 * Hosts the phone registration screen. sendCode runs RegistSendCodeThread, which posts message 0
 * on success; validateInput checks the form and fills registUser, and regist hands a user to
 * RegistThread, which registers, logs in and posts message 1. The worker threads write
 * progressDialog, loginSession and loggedInUser on this activity, while the countdown timer and
 * the focus listener share codeCounting and countDownTimer.
 */
package ralnono.gczx.shop4s.user;

import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ralnono.gczx.model.UserAccount;
import ralnono.gczx.model.UserLogin;
import ralnono.gczx.shop4s.app.BasicActivity;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.MobileValidator;

public class UserRegistActivity extends BasicActivity {

	/**
	 * Worker threads post 0 here after a code is sent and 1 after registration plus login.
	 */
	Handler handler = new RegistHandler(this) ;
	private View.OnClickListener clickListener = new RegistClickListener(this) ;
	
	private Button backButton ;
	private Button registButton ;
	Button getCodeButton ;
	TextView countdownText ;
	private LinearLayout containerLayout ;
	LinearLayout getCodeLayout ;
	LinearLayout inputCodeLayout ;
	
	EditText usernameEdit ;
	private EditText codeEdit ;
	private EditText passwordEdit ;
	private EditText passwordSureEdit ;
	
	private ImageView checkUsernameIcon ;
	private ImageView checkCodeIcon ;
	private ImageView checkPasswordIcon ;
	private ImageView checkPasswordSureIcon ;
	
	private Drawable rightIcon ;
	private Drawable wrongIcon ;
	
	/**
	 * Non-null while a countdown runs; RegistCountDownTimer.onFinish sets it back to null, and
	 * UsernameFocusListener checks it before showing the get-code controls.
	 */
	RegistCountDownTimer countDownTimer ;
	
	/**
	 * Cleared by resetForm and when the countdown ends; RegistCountDownTimer only rewrites the
	 * countdown text while this is false.
	 */
	boolean codeCounting ;
	/**
	 * Created empty by resetForm and filled by validateInput only when every check passes.
	 */
	UserLogin registUser ;
	
	/**
	 * Both written by RegistThread from its background thread before it posts message 1, from
	 * userLoginNew and userLogin respectively.
	 */
	UserAccount loginSession ;
	UserLogin loggedInUser ;
	
	/**
	 * Each regist or sendCode call overwrites this reference, and the thread that call starts
	 * dismisses it.
	 */
	ProgressDialog progressDialog ;

	
	/**
	 * Shows a spinner and starts RegistThread with the given user; the thread dismisses the
	 * spinner once the server replies, whatever the result.
	 */
	void regist(UserLogin user){
		progressDialog = new ProgressDialog(this) ;
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER) ;
		progressDialog.setMessage(getResources().getString(R.string.loading)) ;
		progressDialog.show() ;
		(new RegistThread(this, user)).start() ;
	}
	
    /**
     * Looks up every view from ui_userregist and wires the listeners, so it needs setContentView
     * first; before a layout is set, findViewById returns null.
     */
    private void initViews(){
    	backButton = (Button) findViewById(R.id.userregist_btn_back) ;
    	backButton.setOnClickListener(clickListener) ;
    	
    	getCodeButton = (Button) findViewById(R.id.userregist_btn_getcode) ;
    	getCodeButton.setOnClickListener(clickListener) ;
    	
    	registButton = (Button) findViewById(R.id.userregist_btn_regist) ;
    	registButton.setOnClickListener(clickListener) ;

    	codeEdit = (EditText) findViewById(R.id.userregist_etxt_code) ;
    	getCodeLayout = (LinearLayout) findViewById(R.id.userregist_layout_getcode) ;
    	inputCodeLayout = (LinearLayout) findViewById(R.id.userregist_layout_inputcode) ;
    	containerLayout = (LinearLayout)findViewById(R.id.userregist_layout_container) ;
    	
    	codeEdit.setOnKeyListener(new RegistKeyListener(this)) ;
    	
    	usernameEdit = (EditText) findViewById(R.id.userregist_etxt_username) ;
    	// Leaving the phone field runs UsernameFocusListener, which reveals the get-code controls
    	// for a valid number when no countdown is running.
    	usernameEdit.setOnFocusChangeListener(new UsernameFocusListener(this)) ;

    	passwordEdit = (EditText) findViewById(R.id.userregist_etxt_password) ;
    	passwordSureEdit = (EditText) findViewById(R.id.userregist_etxt_password_sure) ;
    	
    	countdownText = (TextView) findViewById(R.id.userregist_tv_countdown) ;
    	
    	checkUsernameIcon = (ImageView) findViewById(R.id.userregist_imgv_checkusername) ;
    	checkCodeIcon = (ImageView) findViewById(R.id.userregist_imgv_checkcode) ;
    	checkPasswordIcon = (ImageView) findViewById(R.id.userregist_imgv_checkpassword) ;
    	checkPasswordSureIcon = (ImageView) findViewById(R.id.userregist_imgv_checkpasswordsure) ;
    	
    	rightIcon = getResources().getDrawable(R.drawable.img_right) ;
    	wrongIcon = getResources().getDrawable(R.drawable.img_wrong) ;
    	
    	onViewsReady() ;
    }
    
    /**
     * Same spinner pattern as regist, but with RegistSendCodeThread, which posts message 0 on
     * success.
     */
    final void sendCode(String phone){
    	progressDialog = new ProgressDialog(this) ;
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER) ;
		progressDialog.setMessage(getResources().getString(R.string.loading)) ;
		progressDialog.show() ;
		new RegistSendCodeThread(this, phone).start() ;
    }

    private void onViewsReady(){
    	
    }
    
    /**
     * Needs initViews first because it touches countdownText and getCodeButton; the get-code
     * button stays hidden until a valid phone is entered.
     */
    private void resetForm(){
    	codeCounting = false ;
    	registUser = new UserLogin() ;
    	countdownText.setVisibility(View.GONE) ;
    	getCodeButton.setVisibility(View.GONE) ;
    }

    
    /**
     * Checks fields in screen order and stops at the first failure, marking that field's icon
     * wrong and showing one message; each passing field gets the right icon, so icons of later
     * fields keep their earlier state. Only a full pass copies the trimmed values into registUser,
     * with the phone doubling as login name.
     */
    final boolean validateInput(){
    	boolean result = false ;
    	if(TextUtils.isEmpty(usernameEdit.getText().toString().trim())){
    		showMessage("请填写[手机号]！");
    		checkUsernameIcon.setImageDrawable(wrongIcon) ;
    		return result ;
    	}
    	if(!MobileValidator.isMobileNO(usernameEdit.getText().toString().trim())){
    		checkUsernameIcon.setImageDrawable(wrongIcon) ;
    		showMessage("请正确填写11位手机号码！");
    		return result ;
    	}
    	checkUsernameIcon.setImageDrawable(rightIcon) ;
    	if(TextUtils.isEmpty(codeEdit.getText().toString().trim())){
    		showMessage("请获取[验证码]，并填写！");
    		checkCodeIcon.setImageDrawable(wrongIcon) ;
    		return result ;
    	}
    	checkCodeIcon.setImageDrawable(rightIcon) ;
    	if(TextUtils.isEmpty(passwordEdit.getText().toString().trim())){
    		checkPasswordIcon.setImageDrawable(wrongIcon) ;
    		showMessage("请填写[密码]！");
    		return result ; 
    	}
    	// Length is counted after trim, so a leading space plus "abc12" leaves 5 characters and is
    	// rejected.
    	if(passwordEdit.getText().toString().trim().length() < 6){
    		checkPasswordIcon.setImageDrawable(wrongIcon) ;
    		showMessage("为了保证安全性，[密码]至少6位！");
    		return result ;
    	}
    	checkPasswordIcon.setImageDrawable(rightIcon) ;
    	if(TextUtils.isEmpty(passwordSureEdit.getText().toString().trim())){
    		checkPasswordSureIcon.setImageDrawable(wrongIcon) ;
    		showMessage("请填写[确认密码]！");
    		return result ;
    	}
    	// Compares the raw text without trim, so a trailing space in only one field makes them
    	// differ, while registUser still receives the trimmed password.
    	if(!passwordEdit.getText().toString().equals(passwordSureEdit.getEditableText().toString())){
    		checkPasswordSureIcon.setImageDrawable(wrongIcon) ;
    		showMessage("[密码]和[确认密码]不一致！");
    		return result ;
    	}
    	checkPasswordSureIcon.setImageDrawable(rightIcon) ;
    	result = true ;
    	registUser.setMobilePhone(usernameEdit.getText().toString().trim());
    	registUser.setLoginName(registUser.getMobilePhone());
    	registUser.setPassword(passwordEdit.getText().toString().trim());
    	registUser.setVerifyCode(codeEdit.getText().toString().trim());
    	
    	return result ;
    }
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_userregist) ;
		// The layout is set first so initViews can find views, and resetForm runs last because it
		// uses the views initViews stored.
		initViews() ;
		resetForm() ;
	}

}
