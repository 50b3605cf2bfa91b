/*
 * Gives a new account car details through the API before logging in, so the booking edit screen
 * opens already filled. The path goes through PerfectDialogActivity: its confirm button starts
 * UserEditForPlanActivity, whose fields must show spec 121's name and 8000 km. After the mileage
 * and plate are edited and saved, a fresh API login must return the new values.
 */
package ralnono.gczx.shop4s.user;

import static org.junit.Assert.assertEquals;

import java.util.Date;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import ralnono.gczx.api.ApiClient;
import ralnono.gczx.model.UserAccount;
import ralnono.gczx.shop4s.jnidnqc.R;

/** U9: the booking screens' account edit (reached from the complete-profile prompt) updates the backend's record. */
public class UserEditForPlanActivityTest extends UserJobTestCase {

	@Test
	public void saveUpdatesTheBackend() {
		String phone = register();
		ApiClient api = new ApiClient();
		UserAccount car = api.userLoginNew(phone, PASSWORD);
		car.setAutoSpecID(121);
		car.setLicensePlateNumber("津C00001");
		car.setTotalKilometers(8000);
		car.setBuyTime(new Date(1400000000000L));
		api.updateUserCarInfo(car);
		logIn(phone, PASSWORD);
		PerfectDialogActivity prompt = start(PerfectDialogActivity.class, null);
		prompt.findViewById(R.id.perfect_btn_sure).performClick();
		UserEditForPlanActivity plan = start(UserEditForPlanActivity.class, nextScreen(prompt));
		// The name shown here comes from the spec id set through the API, not from anything typed
		// on this screen.
		assertEquals("卡罗拉20141.6L 手动 GL", ((TextView) plan.findViewById(R.id.usereditnew_tv_autospec)).getText().toString());
		assertEquals("8000", ((TextView) plan.findViewById(R.id.usereditnew_etxt_drivekm)).getText().toString());
		((EditText) plan.findViewById(R.id.usereditnew_etxt_drivekm)).setText("9500公里");
		((EditText) plan.findViewById(R.id.usereditnew_etxt_license)).setText("津C00002");
		// The mileage was typed with a text suffix, yet the assertion below expects 9500, so only
		// the number is stored.
		plan.findViewById(R.id.usereditnew_btn_ok).performClick();
		waitFor(plan::isFinishing);
		assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
		UserAccount saved = api.userLoginNew(phone, PASSWORD);
		assertEquals(9500, saved.getTotalKilometers());
		assertEquals("津C00002", saved.getLicensePlateNumber());
	}
}
