/*
 * Registers a new phone number. open goes from the login screen's register button to
 * UserRegistActivity, and fill types the phone, the code and the password twice. Requesting a code
 * must hide the get-code button and show a countdown. The code is then read from
 * BackendServer.lastCode, and registering must finish the screen, open the complete-profile prompt
 * and store the phone with a non-empty guid. A five-character password is refused with a toast.
 */
package ralnono.gczx.shop4s.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import ralnono.gczx.backend.BackendServer;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.AppDataStore;

/** U4: register with the SMS code, then the prompt to complete the profile. */
public class UserRegistActivityTest extends UserJobTestCase {

	private static UserRegistActivity open() {
		UserLoginActivity login = start(UserLoginActivity.class, null);
		login.findViewById(R.id.userlogin_btn_regist).performClick();
		return start(UserRegistActivity.class, nextScreen(login));
	}

	private static void fill(UserRegistActivity regist, String phone, String code, String password) {
		((EditText) regist.findViewById(R.id.userregist_etxt_username)).setText(phone);
		((EditText) regist.findViewById(R.id.userregist_etxt_code)).setText(code);
		((EditText) regist.findViewById(R.id.userregist_etxt_password)).setText(password);
		((EditText) regist.findViewById(R.id.userregist_etxt_password_sure)).setText(password);
	}

	@Test
	public void registerWithTheSmsCode() {
		UserRegistActivity regist = open();
		String phone = newPhone();
		EditText username = regist.findViewById(R.id.userregist_etxt_username);
		// The phone is typed with its field focused, and focus then moves to the code field, as a
		// user would do before tapping get-code.
		username.requestFocus();
		username.setText(phone);
		regist.findViewById(R.id.userregist_etxt_code).requestFocus();
		View getCode = regist.findViewById(R.id.userregist_btn_getcode);
		// The get-code button starts visible and must give way to the countdown text once a code
		// is sent.
		assertEquals(View.VISIBLE, getCode.getVisibility());
		getCode.performClick();
		TextView countdown = regist.findViewById(R.id.userregist_tv_countdown);
		waitFor(() -> countdown.getVisibility() == View.VISIBLE && countdown.getText().toString().startsWith("验证码已发出，请在"));
		assertEquals(View.GONE, getCode.getVisibility());
		// lastCode(phone) reads the code the server issued for this phone, so registration is
		// tried with that issued code.
		fill(regist, phone, BackendServer.lastCode(phone), "abc123");
		regist.findViewById(R.id.userregist_btn_regist).performClick();
		waitFor(regist::isFinishing);
		assertEquals(PerfectDialogActivity.class.getName(), nextScreen(regist).getComponent().getClassName());
		AppDataStore store = AppDataStore.getInstance(regist);
		assertEquals(phone, store.getData("username", String.class));
		assertFalse(((String) store.getData("userguid", String.class)).isEmpty());
	}

	@Test
	public void shortPasswordIsRefused() {
		UserRegistActivity regist = open();
		// abc12 is one character short of the six that the toast asks for.
		fill(regist, newPhone(), "123456", "abc12");
		regist.findViewById(R.id.userregist_btn_regist).performClick();
		waitFor(() -> "为了保证安全性，[密码]至少6位！".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(regist.isFinishing());
	}
}
