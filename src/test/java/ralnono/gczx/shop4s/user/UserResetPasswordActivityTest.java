/*
 * Registers an account, opens the reset screen from the login screen's link, enters the phone and
 * asks for a code. Once the get-code button is disabled and the countdown shows, the issued code
 * and a new password are entered. After the reset, an API login with the old password must return
 * null and one with the new password must succeed.
 */
package ralnono.gczx.shop4s.user;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;

import org.junit.Test;

import ralnono.gczx.api.ApiClient;
import ralnono.gczx.backend.BackendServer;
import ralnono.gczx.shop4s.jnidnqc.R;

/** U5: a new password by SMS code; the old one no longer logs in. */
public class UserResetPasswordActivityTest extends UserJobTestCase {

	private static UserResetPasswordActivity open(String phone) {
		UserLoginActivity login = start(UserLoginActivity.class, null);
		login.findViewById(R.id.userlogin_tv_resetpwd).performClick();
		UserResetPasswordActivity reset = start(UserResetPasswordActivity.class, nextScreen(login));
		((EditText) reset.findViewById(R.id.resetpassword_etxt_username)).setText(phone);
		reset.findViewById(R.id.resetpassword_btn_getcode).performClick();
		return reset;
	}

	@Test
	public void newPasswordReplacesTheOld() {
		String phone = register();
		UserResetPasswordActivity reset = open(phone);
		View getCode = reset.findViewById(R.id.resetpassword_btn_getcode);
		// Waits until the code request has taken effect on screen before the issued code is read.
		waitFor(() -> !getCode.isEnabled() && reset.findViewById(R.id.resetpassword_tv_countdown).getVisibility() == View.VISIBLE);
		((EditText) reset.findViewById(R.id.resetpassword_etxt_code)).setText(BackendServer.lastCode(phone));
		((EditText) reset.findViewById(R.id.resetpassword_etxt_password)).setText("654321");
		((EditText) reset.findViewById(R.id.resetpassword_etxt_password_sure)).setText("654321");
		reset.findViewById(R.id.resetpassword_btn_resetpwd).performClick();
		waitFor(reset::isFinishing);
		ApiClient api = new ApiClient();
		// userLogin returning null means the old password no longer logs in.
		assertNull(api.userLogin(phone, PASSWORD));
		assertNotNull(api.userLogin(phone, "654321"));
	}
}
