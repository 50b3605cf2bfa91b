/*
 * Logs in through the login screen. The seed account must close the screen, leave no dialog
 * showing, and store its guid and phone number in AppDataStore. An empty phone must instead give a
 * toast and keep the screen open.
 */
package ralnono.gczx.shop4s.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.AppDataStore;

/** U3: logging in stores the session. */
public class UserLoginActivityTest extends UserJobTestCase {

	@Test
	public void seedUserLogsIn() {
		UserLoginActivity login = start(UserLoginActivity.class, null);
		((EditText) login.findViewById(R.id.userlogin_etxt_username)).setText("13820000001");
		((EditText) login.findViewById(R.id.userlogin_etxt_password)).setText("123456");
		login.findViewById(R.id.userlogin_btn_login).performClick();
		waitFor(login::isFinishing);
		// No dialog may still be showing once the screen has finished.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		AppDataStore store = AppDataStore.getInstance(login);
		// The stored guid must be the seed account's, the same one other tests use to query its
		// data.
		assertEquals("7d1e5c2a-3b4f-4e6a-9c8d-1a2b3c4d5e6f", store.getData("userguid", String.class));
		assertEquals("13820000001", store.getData("username", String.class));
	}

	@Test
	public void emptyPhoneIsRefused() {
		UserLoginActivity login = start(UserLoginActivity.class, null);
		((EditText) login.findViewById(R.id.userlogin_etxt_password)).setText("123456");
		login.findViewById(R.id.userlogin_btn_login).performClick();
		waitFor(() -> "请填写手机号！".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(login.isFinishing());
	}
}
