/*
 * Logs in as the seed account, opens the user center and checks its four rows. Row 1 must show the
 * count of untaken gifts that LotterySurveyClient returns for that account's guid. Clicking rows 0
 * to 3 must start the edit, gift list, activity list and maintenance screens, in that order.
 */
package ralnono.gczx.shop4s.user;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import ralnono.gczx.api.LotterySurveyClient;
import ralnono.gczx.shop4s.aftersale.TabMaintainCarActivity;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.shop4s.presale.ActivityListActivity;
import ralnono.gczx.shop4s.presale.ShakeMyGiftListActivity;

/** U6: the user center's four rows, with the count of gifts not yet taken. */
public class AppUserCenterActivityTest extends UserJobTestCase {

	@Test
	public void fourRowsOpenTheirScreens() {
		logIn("13820000001", PASSWORD);
		ActivityController<AppUserCenterActivity> controller = Robolectric.buildActivity(AppUserCenterActivity.class).setup();
		AppUserCenterActivity center = controller.get();
		ListView rows = center.findViewById(R.id.appusercenter_lv_data);
		waitFor(() -> rows.getAdapter() != null);
		// The expected count comes from the API itself, so the assertion holds whatever gifts the
		// seed account has.
		int gifts = new LotterySurveyClient().getMyGiftCount("7d1e5c2a-3b4f-4e6a-9c8d-1a2b3c4d5e6f");
		// Building row 1's view through the adapter reads its text without needing that row to be
		// laid out.
		TextView pro = rows.getAdapter().getView(1, null, rows).findViewById(R.id.itemusercenter_tv_pro);
		assertEquals("您有" + gifts + "份奖品未领取，点击查看", pro.getText().toString());
		Class<?>[] screens = { UserEditActivity.class, ShakeMyGiftListActivity.class, ActivityListActivity.class,
				TabMaintainCarActivity.class };
		for (int i = 0; i < 4; i++) {
			// Position and id are both i, so screens[i] is the screen expected for row i.
			rows.performItemClick(null, i, i);
			assertEquals(screens[i].getName(), nextScreen(center).getComponent().getClassName());
		}
		controller.destroy();
	}
}
