/*
 * Hosts the password-reset screen for a registered phone. sendCode starts ResetSendCodeThread,
 * whose success makes ResetPasswordHandler disable the get-code button and run a 91-second
 * ResetCountDownTimer; validateInput checks the form and fills resetUser, and submitReset sends a
 * user through ResetPasswordThread, after which message 1 finishes the activity. The worker
 * threads, the handler and the timer all act on this activity's package-private fields.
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

import ralnono.gczx.model.UserLogin;
import ralnono.gczx.shop4s.app.BasicActivity;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.MobileValidator;

public class UserResetPasswordActivity extends BasicActivity {

	/**
	 * Worker threads post here rather than touching the code button, the timer or finish()
	 * themselves.
	 */
	Handler handler = new ResetPasswordHandler(this) ;
	private View.OnClickListener clickListener = new ResetPasswordClickListener(this) ;
	
	private Button backButton ;
	private Button resetButton ;
	Button getCodeButton ;
	TextView countdownText ;
	private LinearLayout getCodeLayout ;
	private LinearLayout inputCodeLayout ;
	
	EditText usernameEdit ;
	private EditText codeEdit ;
	private EditText passwordEdit ;
	private EditText passwordSureEdit ;
	
	private Drawable rightIcon ;
	private Drawable wrongIcon ;
	
	private ImageView checkUsernameIcon ;
	private ImageView checkCodeIcon ;
	private ImageView checkPasswordIcon ;
	private ImageView checkPasswordSureIcon ;
	
	/**
	 * Replaced by ResetPasswordHandler on each successful send and nulled by ResetCountDownTimer
	 * when it ends.
	 */
	ResetCountDownTimer countDownTimer ;
	
	/**
	 * Starts at Java's default false; ResetCountDownTimer.onFinish sets it false again.
	 */
	boolean codeCounting ;
	/**
	 * Counts successful code sends from 0; ResetPasswordHandler uses it to tell the first send
	 * from later ones.
	 */
	int sendCount ;
	/**
	 * Filled by validateInput only when all checks pass.
	 */
	UserLogin resetUser ;
	
	/**
	 * Each submitReset or sendCode call replaces it, and the thread that call starts dismisses it.
	 */
	ProgressDialog progressDialog ;
	
	/**
	 * Starts ResetPasswordThread behind a spinner; on success the handler finishes the activity.
	 */
	void submitReset(UserLogin user){
		progressDialog = new ProgressDialog(this) ;
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER) ;
		progressDialog.setMessage(getResources().getString(R.string.loading)) ;
		progressDialog.show() ;
		(new ResetPasswordThread(this, user)).start() ;
	}

	
	/**
	 * Resolves views from ui_resetpassword, so it must run after setContentView; unlike
	 * registration, the phone field gets no focus listener here.
	 */
	private void initViews(){
    	backButton = (Button) findViewById(R.id.resetpassword_btn_back) ;
    	backButton.setOnClickListener(clickListener) ;
    	
    	getCodeButton = (Button) findViewById(R.id.resetpassword_btn_getcode) ;
    	getCodeButton.setOnClickListener(clickListener) ;
    	
    	resetButton = (Button) findViewById(R.id.resetpassword_btn_resetpwd) ;
    	resetButton.setOnClickListener(clickListener) ;

    	codeEdit = (EditText) findViewById(R.id.resetpassword_etxt_code) ;
    	getCodeLayout = (LinearLayout) findViewById(R.id.resetpassword_layout_getcode) ;
    	inputCodeLayout = (LinearLayout) findViewById(R.id.resetpassword_layout_inputcode) ;
    	
    	usernameEdit = (EditText) findViewById(R.id.resetpassword_etxt_username) ;

    	passwordEdit = (EditText) findViewById(R.id.resetpassword_etxt_password) ;
    	passwordSureEdit = (EditText) findViewById(R.id.resetpassword_etxt_password_sure) ;
    	
    	countdownText = (TextView) findViewById(R.id.resetpassword_tv_countdown) ;
    	
    	checkUsernameIcon = (ImageView) findViewById(R.id.resetpassword_imgv_checkusername) ;
    	checkCodeIcon = (ImageView) findViewById(R.id.resetpassword_imgv_checkcode) ;
    	checkPasswordIcon = (ImageView) findViewById(R.id.resetpassword_imgv_checkpassword) ;
    	checkPasswordSureIcon = (ImageView) findViewById(R.id.resetpassword_imgv_checkpasswordsure) ;
    	
    	rightIcon = getResources().getDrawable(R.drawable.img_right) ;
    	wrongIcon = getResources().getDrawable(R.drawable.img_wrong) ;
	}
	
	/**
	 * Spinner plus ResetSendCodeThread, which posts message 0 on success so ResetPasswordHandler
	 * starts the countdown.
	 */
	final void sendCode(String phone){
		progressDialog = new ProgressDialog(this) ;
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER) ;
		progressDialog.setMessage(getResources().getString(R.string.loading)) ;
		progressDialog.show() ;
		(new ResetSendCodeThread(this, phone)).start() ;
	}
	
	/**
	 * Unlike registration, the get-code button stays visible and codeCounting is left untouched.
	 */
	private void resetForm(){
		resetUser = new UserLogin() ;
		countdownText.setVisibility(View.GONE) ;
	}
	
    /**
     * Same stop-at-first-failure order as registration, except that an empty phone shows a message
     * without marking checkUsernameIcon wrong, so an earlier right icon stays. Only a full pass
     * writes the trimmed phone (also as login name), password and code into resetUser.
     */
    final boolean validateInput(){
    	boolean result = false ;
    	if(TextUtils.isEmpty(usernameEdit.getText().toString().trim())){
    		showMessage("请填写[手机号]！");	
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
    		showMessage("请填写[新密码]！");
    		return result ; 
    	}
    	// Length is counted after trim: seven characters with one leading space count as 6 and
    	// pass.
    	if(passwordEdit.getText().toString().trim().length() < 6){
    		checkPasswordIcon.setImageDrawable(wrongIcon) ;
    		showMessage("为了保证安全性，[新密码]至少6位！");
    		return result ;
    	}
    	checkPasswordIcon.setImageDrawable(rightIcon) ;
    	if(TextUtils.isEmpty(passwordSureEdit.getText().toString().trim())){
    		checkPasswordSureIcon.setImageDrawable(wrongIcon) ;
    		showMessage("请填写[确认密码]！");		
    		return result ;
    	}
    	// Raw text is compared here, while resetUser receives the trimmed password.
    	if(!passwordEdit.getText().toString().equals(passwordSureEdit.getEditableText().toString())){
    		checkPasswordSureIcon.setImageDrawable(wrongIcon) ;
    		showMessage("[新密码]和[确认密码]不一致！");	
    		return result ;
    	}
    	checkPasswordSureIcon.setImageDrawable(rightIcon) ;
    	result = true ;
    	resetUser.setMobilePhone(usernameEdit.getText().toString().trim());
    	resetUser.setLoginName(resetUser.getMobilePhone());
    	resetUser.setPassword(passwordEdit.getText().toString().trim());
    	resetUser.setVerifyCode(codeEdit.getText().toString().trim());
    	
    	return result ;
    }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_resetpassword) ;
		// The layout must exist before initViews, and resetForm uses countdownText, which
		// initViews sets.
		initViews() ;
		resetForm() ;
	}

}
