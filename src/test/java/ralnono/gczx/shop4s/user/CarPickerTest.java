/*
 * Opens the booking-side edit screen for a new account, taps the car model row and runs the three
 * picker screens, with pickCar choosing type 1, year 0 and spec 0. The picker ends with an intent
 * back to UserEditForPlanActivity that carries spec 211 under VAutoSpecInfo. Because that screen's
 * launch mode is singleTask, the test delivers the intent with newIntent to the open instance and
 * then checks the spec name it shows.
 */
package ralnono.gczx.shop4s.user;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ralnono.gczx.model.AutoSpecPrice;
import ralnono.gczx.shop4s.app.AutoTypeChoiceActivity;
import ralnono.gczx.shop4s.jnidnqc.R;

/** U8: the car picker (type, year, spec) hands the chosen spec back to the open edit screen. */
public class CarPickerTest extends UserJobTestCase {

	@Test
	public void chosenSpecReachesTheOpenEditScreen() throws Exception {
		logIn(register(), PASSWORD);
		ActivityController<UserEditForPlanActivity> controller = Robolectric.buildActivity(UserEditForPlanActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), UserEditForPlanActivity.class)).setup();
		UserEditForPlanActivity plan = controller.get();
		plan.findViewById(R.id.usereditnew_tabrow_autospec).performClick();
		Intent picker = nextScreen(plan);
		assertEquals(AutoTypeChoiceActivity.class.getName(), picker.getComponent().getClassName());
		// Positions are zero-based: the second type, then the first year and the first spec within
		// it.
		Intent back = pickCar(picker, 1, 0, 0);
		assertEquals(UserEditForPlanActivity.class.getName(), back.getComponent().getClassName());
		assertEquals(211, ((AutoSpecPrice) back.getSerializableExtra("VAutoSpecInfo")).getSpecId());
		// the edit screen is singleTask: Android hands the intent to the open one (onNewIntent)
		ActivityInfo info = plan.getPackageManager().getActivityInfo(back.getComponent(), 0);
		assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);
		// Delivering to the same controller keeps plan as the screen under test; starting a new
		// activity would show the choice on a different instance.
		controller.newIntent(back);
		assertEquals("威驰 2014款1.3L 手动 型尚版", ((TextView) plan.findViewById(R.id.usereditnew_tv_autospec)).getText().toString());
	}
}
