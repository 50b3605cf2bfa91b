package ralnono.gczx.shop4s.user;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import org.robolectric.Robolectric;

import ralnono.gczx.JobTestCase;
import ralnono.gczx.shop4s.app.BasicActivity;
import ralnono.gczx.shop4s.jnidnqc.R;

/** Base of the shop and user job tests: new accounts on the backend stand-in, logging in, the car picker. */
public abstract class UserJobTestCase extends JobTestCase {

	/** Logs in on the login screen, which stores the session. */
	public static void logIn(String phone, String password) {
		UserLoginActivity login = start(UserLoginActivity.class, null);
		((EditText) login.findViewById(R.id.userlogin_etxt_username)).setText(phone);
		((EditText) login.findViewById(R.id.userlogin_etxt_password)).setText(password);
		login.findViewById(R.id.userlogin_btn_login).performClick();
		// The login screen finishing marks the login as done. Tests read the session only after
		// this.
		waitFor(login::isFinishing);
	}

	/** Runs the car picker (type, year, spec screens) from its intent; returns the intent it sends to the edit screen. */
	@SuppressWarnings("unchecked")
	public static Intent pickCar(Intent picker, int type, int year, int spec) throws Exception {
		// Each position is clicked on the screen named by the current intent, and that click gives
		// the next intent.
		for (int position : new int[] { type, year, spec }) {
			// The class comes from the intent, because type, year and spec are separate screens.
			BasicActivity screen = start((Class<BasicActivity>) Class.forName(picker.getComponent().getClassName()), picker);
			ListView list = screen.findViewById(R.id.autoselect_lv_list);
			waitFor(() -> list.getAdapter() != null);
			list.performItemClick(null, position, position);
			picker = nextScreen(screen);
		}
		// After three screens this is the intent the spec screen sends to the edit screen.
		return picker;
	}
}
