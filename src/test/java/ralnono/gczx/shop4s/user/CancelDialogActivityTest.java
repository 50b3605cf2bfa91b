/*
 * Logs in, opens the user center and taps its logout button, then runs CancelDialogActivity from
 * the intent that tap started. Confirming must blank the stored user guid, remove the stored car
 * info, start the main frame and finish both the dialog and the user center.
 */
package ralnono.gczx.shop4s.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import ralnono.gczx.model.UserAccount;
import ralnono.gczx.shop4s.app.MainFrameActivity;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.AppDataStore;

/** U10: logging out from the user center removes the session and goes back home. */
public class CancelDialogActivityTest extends UserJobTestCase {

	@Test
	public void logoutClosesTheUserCenter() {
		logIn("13820000001", PASSWORD);
		ActivityController<AppUserCenterActivity> controller = Robolectric.buildActivity(AppUserCenterActivity.class).setup();
		AppUserCenterActivity center = controller.get();
		center.findViewById(R.id.appusercenter_btn_cancellation).performClick();
		// nextScreen(center) is the intent the logout button sent, so the dialog starts with
		// whatever extras the user center passed.
		CancelDialogActivity logout = start(CancelDialogActivity.class, nextScreen(center));
		logout.findViewById(R.id.cancellation_btn_sure).performClick();
		AppDataStore store = AppDataStore.getInstance(logout);
		// After logout the guid reads as an empty string, while the car info reads as null.
		assertEquals("", store.getData("userguid", String.class));
		assertNull(store.getData("objUserCarInfo", UserAccount.class));
		assertEquals(MainFrameActivity.class.getName(), nextScreen(logout).getComponent().getClassName());
		assertTrue(logout.isFinishing());
		assertTrue(center.isFinishing());
		controller.destroy();
	}
}
