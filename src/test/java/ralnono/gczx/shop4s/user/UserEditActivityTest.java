/*
 * Fills every field of the account edit screen for a new user, including a car chosen through the
 * picker and a purchase date from the date dialog. It then saves and logs in again through the API
 * to read the stored record. A second test shows that saving without a car model is refused with a
 * toast. open registers and logs in a new account on each call, so each test starts from its own
 * account.
 */
package ralnono.gczx.shop4s.user;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ralnono.gczx.api.ApiClient;
import ralnono.gczx.model.UserAccount;
import ralnono.gczx.shop4s.jnidnqc.R;

/** U7: editing the account (car model through the picker) updates the backend's record. */
public class UserEditActivityTest extends UserJobTestCase {

	private static ActivityController<UserEditActivity> open() {
		String phone = register();
		logIn(phone, PASSWORD);
		return Robolectric.buildActivity(UserEditActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), UserEditActivity.class)).setup();
	}

	@Test
	public void saveUpdatesTheBackend() throws Exception {
		ActivityController<UserEditActivity> controller = open();
		UserEditActivity edit = controller.get();
		// The female button saves as sex -1 on the server, as the assertion below checks.
		edit.findViewById(R.id.useredit_rbtn_female).performClick();
		((EditText) edit.findViewById(R.id.useredit_etxt_username)).setText("小李");
		((EditText) edit.findViewById(R.id.useredit_etxt_license)).setText("津B12345");
		((EditText) edit.findViewById(R.id.useredit_etxt_drivekm)).setText("1200");
		edit.findViewById(R.id.useredit_tv_buycartime).performClick();
		DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// DatePicker months start at 0, so 4 is May and the saved date reads 2020-05-06.
		date.updateDate(2020, 4, 6);
		date.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		edit.findViewById(R.id.useredit_tabrow_autospec).performClick();
		// The picker choice is the first type, second year and second spec, which saves as spec
		// 122.
		controller.newIntent(pickCar(nextScreen(edit), 0, 1, 1));
		assertEquals("卡罗拉 2014款1.8L CVT GL-i", ((TextView) edit.findViewById(R.id.useredit_tv_autospec)).getText().toString());
		edit.findViewById(R.id.useredit_btn_ok).performClick();
		// Waiting for the screen to finish gives the save time to complete before the toast and
		// the stored record are read.
		waitFor(edit::isFinishing);
		assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
		// The phone is read back from the screen's phone field, which shows the logged-in
		// account's number.
		UserAccount saved = new ApiClient().userLoginNew(((TextView) edit.findViewById(R.id.useredit_tv_userphone)).getText().toString(), PASSWORD);
		assertEquals(122, saved.getAutoSpecID());
		assertEquals("小李", saved.getNickName());
		assertEquals(-1, saved.getSex());
		assertEquals("津B12345", saved.getLicensePlateNumber());
		assertEquals(1200, saved.getTotalKilometers());
		assertEquals("2020-05-06", new java.text.SimpleDateFormat("yyyy-MM-dd").format(saved.getBuyTime()));
	}

	@Test
	public void noCarModelIsRefused() {
		UserEditActivity edit = open().get();
		// A new account has no car model, so pressing OK at once hits that check.
		edit.findViewById(R.id.useredit_btn_ok).performClick();
		waitFor(() -> "请填写您的车型".equals(ShadowToast.getTextOfLatestToast()));
	}
}
