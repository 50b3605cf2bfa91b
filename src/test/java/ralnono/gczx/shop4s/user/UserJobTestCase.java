package ralnono.gczx.shop4s.user;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import org.robolectric.Robolectric;

import ralnono.gczx.JobTestCase;
import ralnono.gczx.api.ApiClient;
import ralnono.gczx.backend.BackendServer;
import ralnono.gczx.model.UserLogin;
import ralnono.gczx.shop4s.app.BasicActivity;
import ralnono.gczx.shop4s.jnidnqc.R;

/** Base of the shop and user job tests: new accounts on the backend stand-in, logging in, the car picker. */
public abstract class UserJobTestCase extends JobTestCase {

	public static final String PASSWORD = "123456";

	private static long next;

	/** An unused phone number. */
	public static String newPhone() {
		return String.format("137%08d", (System.currentTimeMillis() * 10 + next++) % 100000000L);
	}

	/** A new account with PASSWORD, registered through the api client as the register screen does. */
	public static String register() {
		String phone = newPhone();
		ApiClient api = new ApiClient();
		api.sendValideCode(phone, 1);
		UserLogin user = new UserLogin();
		user.setMobilePhone(phone);
		user.setLoginName(phone);
		user.setPassword(PASSWORD);
		user.setVerifyCode(BackendServer.lastCode(phone));
		if (api.userRegit(user) < 0) {
			throw new IllegalStateException("not registered: " + phone);
		}
		return phone;
	}

	/** Logs in on the login screen, which stores the session. */
	public static void logIn(String phone, String password) {
		UserLoginActivity login = start(UserLoginActivity.class, null);
		((EditText) login.findViewById(R.id.userlogin_etxt_username)).setText(phone);
		((EditText) login.findViewById(R.id.userlogin_etxt_password)).setText(password);
		login.findViewById(R.id.userlogin_btn_login).performClick();
		waitFor(login::isFinishing);
	}

	/** Runs the car picker (type, year, spec screens) from its intent; returns the intent it sends to the edit screen. */
	@SuppressWarnings("unchecked")
	public static Intent pickCar(Intent picker, int type, int year, int spec) throws Exception {
		for (int position : new int[] { type, year, spec }) {
			BasicActivity screen = start((Class<BasicActivity>) Class.forName(picker.getComponent().getClassName()), picker);
			ListView list = screen.findViewById(R.id.autoselect_lv_list);
			waitFor(() -> list.getAdapter() != null);
			list.performItemClick(null, position, position);
			picker = nextScreen(screen);
		}
		return picker;
	}
}
