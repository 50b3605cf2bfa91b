/*
 * Drives the maintenance and repair booking screens hosted in TabMaintainCarActivity. Each test
 * starts logged in: the user record from ApiClient.userLoginNew is written into AppDataStore
 * before the tabs start. currentTab builds the screen behind the selected tab from the tab's own
 * intent, with the tabs as parent. book walks the date picker, the confirmation dialog and the
 * success check that both booking screens share. Other checks cover input validation on the
 * maintenance screen and the submit controls being enabled on resume once the owner record is back
 * in the store.
 */
package ralnono.gczx.shop4s.aftersale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ralnono.gczx.JobTestCase;
import ralnono.gczx.api.ApiClient;
import ralnono.gczx.model.UserAccount;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.AppDataStore;

/** A1 maintain-car tabs, A2 maintenance booking, A3 repair booking. */
public class MaintainCarJobTest extends JobTestCase {
	/**
	 * Started fresh before each test; currentTab makes it the parent of the embedded screen.
	 */
	private TabMaintainCarActivity tabs;

	/**
	 * UserAutoSpec joins type, year and spec names with no separator. The phone 13820000001 used
	 * here is expected later in the booking confirmation.
	 */
	@Before
	public void logIn() {
		// what UserLoginHandler stores after a login
		UserAccount user = new ApiClient().userLoginNew("13820000001", "123456");
		AppDataStore store = AppDataStore.getInstance(RuntimeEnvironment.getApplication());
		store.addData("objUserCarInfo", user);
		store.addData("UserAutoSpec", user.getTypeChineseName() + user.getYearName() + user.getSpecName());
		store.addData("userguid", user.getUserGUID());
		tabs = start(TabMaintainCarActivity.class, null);
	}

	/** The screen of the current tab, embedded in the tabs as the TabHost does it. */
	private <T extends Activity> T currentTab(Class<T> screen) {
		// The tab spec's content intent names the screen class, so the assert fails if the caller
		// asks for a tab other than the selected one.
		Intent intent = shadowOf(shadowOf(tabs.tabHost).getCurrentTabSpec()).getContentAsIntent();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		ActivityController<T> c = Robolectric.buildActivity(screen, intent);
		// The parent is set before setup, so the embedded screen can reach the tabs through
		// getParent while it is being created, as inside a real TabHost.
		shadowOf(c.get()).setParent(tabs);
		return c.setup().get();
	}

	/** Picks tomorrow in the screen's date picker, confirms the booking and waits for the success dialog. */
	private void book(Activity plan, int row, int time, int ok) {
		plan.findViewById(row).performClick();
		// The row tap is expected to show a DatePickerDialog as the latest dialog; the cast fails
		// otherwise.
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		Calendar c = Calendar.getInstance();
		// Tomorrow, not today. Calendar.add rolls over month ends, e.g. the 31st becomes the 1st
		// of the next month. The picker's month is zero-based like Calendar.MONTH.
		c.add(Calendar.DAY_OF_MONTH, 1);
		picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The picked date reaches the time view asynchronously, so submitting before it shows
		// would hit the empty-time check.
		waitFor(() -> ((TextView) plan.findViewById(time)).getText().length() > 0);
		plan.findViewById(ok).performClick();
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		// The confirmation must echo the logged-in phone stored in logIn.
		assertTrue(shadowOf(confirm).getMessage().toString().contains("13820000001"));
		confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Either outcome ends the wait: a toast means failure, and a dialog message starting with
		// 提交成功 means success. String.valueOf keeps a null message from throwing. The next line
		// then requires that no toast appeared.
		waitFor(() -> ShadowToast.getLatestToast() != null || String.valueOf(
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).startsWith("提交成功"));
		assertEquals(null, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void maintenanceBookingIsStoredAndConfirmed() {
		assertEquals("MaintainPlan", tabs.tabHost.getCurrentTabTag());
		MaintainPlanActivity plan = currentTab(MaintainPlanActivity.class);
		assertEquals("13820000001", ((TextView) plan.findViewById(R.id.maintainplan_tv_userphone)).getText().toString());
		plan.findViewById(R.id.maintainplan_btn_ok).performClick();
		// With no time chosen, submitting only raises a toast and opens no confirmation.
		waitFor(() -> "请填写预约时间".equals(ShadowToast.getTextOfLatestToast()));
		// Reset so the next wait can't match this earlier toast.
		ShadowToast.reset();
		// a lone decimal point is no mileage: the screen says so and stays usable
		Calendar tomorrow = Calendar.getInstance();
		tomorrow.add(Calendar.DAY_OF_MONTH, 1);
		// Writing the text directly skips the picker; yyyy-MM-dd is the form the screen shows.
		plan.planTimeText.setText(new SimpleDateFormat("yyyy-MM-dd").format(tomorrow.getTime()));
		plan.driveKmEdit.setText(".");
		plan.findViewById(R.id.maintainplan_btn_ok).performClick();
		// The mileage is checked only after the confirmation is accepted, so the dialog must be
		// confirmed before the toast can appear.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> "请正确填写行驶里程".equals(ShadowToast.getTextOfLatestToast()));
		// The progress dialog opened for the submission must be dismissed when the mileage fails
		// to parse.
		assertFalse(plan.progressDialog.isShowing());
		ShadowToast.reset();
		plan.driveKmEdit.setText("12000");
		book(plan, R.id.maintainplan_tabrow_plantime, R.id.maintainplan_tv_plantime, R.id.maintainplan_btn_ok);
		// A successful booking clears the time field.
		assertEquals("", plan.planTimeText.getText().toString());
	}

	@Test
	public void submitOpensOnceTheOwnerInfoIsSaved() {
		AppDataStore store = AppDataStore.getInstance(RuntimeEnvironment.getApplication());
		UserAccount user = (UserAccount) store.getData("objUserCarInfo", UserAccount.class);
		// Removing the owner record before building both screens makes them start with submit
		// disabled.
		store.removeData("objUserCarInfo");
		ActivityController<MaintainPlanActivity> maintain = Robolectric.buildActivity(MaintainPlanActivity.class).setup();
		ActivityController<ServicePlanActivity> service = Robolectric.buildActivity(ServicePlanActivity.class).setup();
		assertFalse(maintain.get().findViewById(R.id.maintainplan_btn_ok).isEnabled());
		assertFalse(service.get().findViewById(R.id.serviceplan_btn_ok).isEnabled());
		// the owner info is saved elsewhere, then the user comes back to the screens
		store.addData("objUserCarInfo", user);
		// Pause then resume reruns onResume, where the screens read the store again.
		maintain.pause().resume();
		service.pause().resume();
		assertTrue(maintain.get().findViewById(R.id.maintainplan_btn_ok).isEnabled());
		assertTrue(maintain.get().findViewById(R.id.maintainplan_linlay_userinfo).isEnabled());
		assertTrue(service.get().findViewById(R.id.serviceplan_btn_ok).isEnabled());
		assertTrue(service.get().findViewById(R.id.serviceplan_linlay_userinfo).isEnabled());
	}

	@Test
	public void repairTabBooksAgainstTheServicePlan() {
		// The radio button switches the TabHost to the ServicePlan tab.
		tabs.findViewById(R.id.tabmaintaincar_rbtn_serviceplan).performClick();
		assertEquals("ServicePlan", tabs.tabHost.getCurrentTabTag());
		book(currentTab(ServicePlanActivity.class), R.id.serviceplan_tabrow_plantime, R.id.serviceplan_tv_plantime, R.id.serviceplan_btn_ok);
	}
}
