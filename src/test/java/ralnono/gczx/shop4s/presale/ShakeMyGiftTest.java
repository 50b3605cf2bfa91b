/*
 * Checks the my-gifts screens against the lottery client. After logging in and winning, the first
 * gift the client reports for the user must be the only row in the list, and clicking that row
 * must open a detail screen. The detail screen must show the same gift and activity names, load
 * its poster, and send its shake button to the shake list.
 */
package ralnono.gczx.shop4s.presale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import ralnono.gczx.api.LotterySurveyClient;
import ralnono.gczx.model.LotteryActivity;
import ralnono.gczx.shop4s.jnidnqc.R;

/** P10 my shake gifts and P11 a gift's detail. */
public class ShakeMyGiftTest extends PresaleTestCase {

	@Test
	public void myGiftsListTheWonPrizeAndItsDetail() {
		String guid = login();
		win(guid);
		// The expected prize is read from the client rather than from the screen, so the asserts
		// below compare what the screens show with what the backend holds.
		LotteryActivity prize = (LotteryActivity) new LotterySurveyClient().getMyShakeGiftList(guid, 1, 8).get(0);
		ShakeMyGiftListActivity list = start(ShakeMyGiftListActivity.class, null);
		// Both the adapter and the closed loading dialog are waited for, so the row count is read
		// only after loading has ended.
		waitFor(() -> list.adapter != null && !list.loadingDialog.isShowing());
		assertEquals(1, list.adapter.getCount());
		TextView name = (TextView) list.adapter.getView(0, null, list.listView).findViewById(R.id.itemmygift_tv_name);
		assertEquals(prize.getGiftName(), name.getText().toString());

		shadowOf(list.listView).performItemClick(0);
		// The detail screen is built from the intent that the row click started, so it receives
		// whatever extras the list put in for that row.
		ShakeMyGiftDetailActivity detail = Robolectric.buildActivity(ShakeMyGiftDetailActivity.class, nextScreen(list)).setup().get();
		assertEquals(prize.getGiftName(), ((TextView) detail.findViewById(R.id.shakedetail_tv_giftname)).getText().toString());
		assertEquals(prize.getActivityName(), ((TextView) detail.findViewById(R.id.shakedetail_tv_title)).getText().toString());
		ImageView poster = (ImageView) detail.findViewById(R.id.shakedetail_imgv_pic);
		// The poster arrives after the screen is set up, so the test waits for a drawable instead
		// of asserting at once.
		waitFor(() -> poster.getDrawable() != null);
		detail.findViewById(R.id.shakedetail_btn_toshake).performClick();
		assertEquals(ShakeListActivity.class.getName(), nextScreen(detail).getComponent().getClassName());
	}
}
