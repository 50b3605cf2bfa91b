/*
 * Exercises the shake list, shake detail and today's-recommended screens on Robolectric, comparing
 * them with the lottery client. The list test covers adding a page, a recycled row's picture, a
 * refresh back to the first page, and the login prompt in front of my gifts. The detail test
 * covers the gift rows, the picture preview, sharing, and the login gate before shaking. The last
 * test clears the stored daily marker so the main frame opens the recommended lottery, then checks
 * that the marker holds today's date.
 */
package ralnono.gczx.shop4s.presale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import ralnono.gczx.api.LotterySurveyClient;
import ralnono.gczx.model.Lottery;
import ralnono.gczx.shop4s.app.MainFrameActivity;
import ralnono.gczx.shop4s.app.PicturePreviewDialog;
import ralnono.gczx.shop4s.dbqy.wxapi.WXEntryActivity;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.shop4s.user.UserLoginActivity;
import ralnono.gczx.tool.AppDataStore;

/** P5 shake list, P6 shake detail and P12 today's recommended lottery (opened once a day on start). */
public class ShakeTest extends PresaleTestCase {

	/**
	 * Returns the class name of the activity an intent targets; an intent with no component makes
	 * this throw.
	 */
	private static String className(Intent intent) {
		return intent.getComponent().getClassName();
	}

	@Test
	public void listShowsLotteriesAndMyGiftsAsksToLogIn() throws InterruptedException {
		ShakeListActivity list = start(ShakeListActivity.class, null);
		waitFor(() -> list.adapter != null && !list.loadingDialog.isShowing());
		// The first page holds 8 lotteries, and the first row's status text is what is checked.
		assertEquals(8, list.adapter.getCount());
		View row = list.adapter.getView(0, null, list.listView);
		TextView status = (TextView) row.findViewById(R.id.itemshake_tv_status);
		assertEquals("活动进行中", status.getText().toString());

		// Passing true asks for one more page; the loader's thread class is joined next, so the
		// count check below sees the load done while the new row is still pending.
		list.loadData(true);
		joinThreads(ShakeListLoader.class);
		assertEquals(8, list.adapter.getCount()); // the page is added on the UI thread
		// The list reaches 9 rows (8 plus one), and the first row's bitmap is waited for so there
		// is a picture to compare.
		waitFor(() -> list.adapter.getCount() == 9 && list.bitmaps.get(0) != null);
		// the row, recycled for a lottery whose picture is still loading, no longer shows the first one's
		ImageView picture = (ImageView) list.adapter.getView(0, row, list.listView).findViewById(R.id.itemshake_imgv_review);
		// Keeps the first lottery's bitmap so it can be compared after the same row view is
		// rebound to position 8.
		Bitmap first = ((BitmapDrawable) picture.getDrawable()).getBitmap();
		list.adapter.getView(8, row, list.listView);
		// Either a cleared image or a different bitmap passes; both mean the recycled row no
		// longer shows the first lottery's picture.
		assertTrue(picture.getDrawable() == null || ((BitmapDrawable) picture.getDrawable()).getBitmap() != first);
		waitFor(() -> list.bitmaps.get(8) != null);
		// refreshed (as after a win) it starts again from the first page and can load more
		ShakeListAdapter shown = list.adapter;
		// Passing false reloads from the start, so the count drops back to 8, and a single footer
		// remains for loading more.
		list.loadData(false);
		waitFor(() -> list.adapter.getCount() == 8 && !list.loadingDialog.isShowing());
		assertEquals(1, list.listView.getFooterViewsCount());
		// a picture of the old ninth row that arrives late leaves the refreshed list as it is
		new ShakeListImageCallback(shown, 8).imageLoad(8, picture, first);
		assertEquals(8, list.bitmaps.size());

		// With nobody logged in, the my-gifts button shows a dialog instead of opening the gifts
		// screen; its positive button leads to the login screen.
		list.titleBar.findViewById(R.id.parttopbar_btn_togift).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("您还没有登录，登录才能查看我的奖品？", shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> true);
		assertEquals(UserLoginActivity.class.getName(), className(nextScreen(list)));
	}

	@Test
	public void detailShowsGiftsSharesAndShakesOnceLoggedIn() {
		ShakeListActivity list = start(ShakeListActivity.class, null);
		waitFor(() -> list.adapter != null);
		shadowOf(list.listView).performItemClick(0);
		// The detail screen is built from the intent the row click started, so it carries the
		// clicked lottery.
		ShakeDetailActivity detail = Robolectric.buildActivity(ShakeDetailActivity.class, nextScreen(list)).setup().get();
		LinearLayout gifts = (LinearLayout) detail.findViewById(R.id.shakedetail_layout_gifts);
		// Gift rows are added once the gifts have loaded, and their number must match the screen's
		// own gifts list.
		waitFor(() -> gifts.getChildCount() > 0);
		assertEquals(detail.gifts.size(), gifts.getChildCount());
		assertEquals(detail.lottery.getActivityName(), ((TextView) detail.findViewById(R.id.shakedetail_tv_title)).getText().toString());
		gifts.getChildAt(0).findViewById(R.id.itemshakegift_imgv_viewtag).performClick();
		// The first gift's preview is requested with its picture address in the imgurl extra.
		assertTrue(nextScreen(detail).getStringExtra("imgurl").endsWith("gift/fridge.jpg"));
		detail.titleBar.findViewById(R.id.parttopbar_btn_share).performClick();
		Intent share = nextScreen(detail);
		assertEquals(WXEntryActivity.class.getName(), className(share));
		assertTrue(share.getStringExtra("ShareContent").contains(detail.lottery.getActivityName()));

		// Before login the shake button only shows a prompt; after login() the same click opens
		// the shake screen with the lottery as the VLotteryActivity extra, and it finishes the
		// detail.
		detail.findViewById(R.id.shakedetail_btn_toshake).performClick();
		assertEquals("您还没有登录，登录后才能参与摇奖？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		login();
		detail.findViewById(R.id.shakedetail_btn_toshake).performClick();
		Intent shake = nextScreen(detail);
		assertEquals(ShakeStartActivity.class.getName(), className(shake));
		assertEquals(detail.lottery.getLotteryActivityID(), ((Lottery) shake.getSerializableExtra("VLotteryActivity")).getLotteryActivityID());
		assertTrue(detail.isFinishing());
	}

	@Test
	public void recommendedLotteryOpensOnStartOnceADay() {
		// Removing the stored day marker makes today count as not yet shown, so starting the main
		// frame is expected to open the recommended lottery.
		AppDataStore.getInstance(RuntimeEnvironment.getApplication()).removeData("TodaySendOnce");
		MainFrameActivity main = Robolectric.buildActivity(MainFrameActivity.class).setup().get();
		Intent[] once = new Intent[1];
		// Other screens may be started first, so each started intent is checked and only the
		// recommended screen's intent is kept.
		waitFor(() -> {
			Intent next = shadowOf(main).getNextStartedActivity();
			if (next != null && next.getComponent() != null && ShakeDetailTodayOnceActivity.class.getName().equals(className(next))) {
				once[0] = next;
			}
			return once[0] != null;
		});
		ShakeDetailTodayOnceActivity today = Robolectric.buildActivity(ShakeDetailTodayOnceActivity.class, once[0]).setup().get();
		// The expected lottery comes from the client's once-a-day call, so the title is checked
		// against backend data.
		Lottery rec = new LotterySurveyClient().getShakeMsgOnce();
		assertEquals(rec.getActivityName(), ((TextView) today.findViewById(R.id.shakedetail_tv_title)).getText().toString());
		LinearLayout gifts = (LinearLayout) today.findViewById(R.id.shakedetail_layout_gifts);
		waitFor(() -> gifts.getChildCount() > 0);
		// Once the screen has shown, the marker holds today's date in yyyy-MM-dd form, which the
		// test reads as the once-a-day record.
		assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()),
				AppDataStore.getInstance(RuntimeEnvironment.getApplication()).getData("TodaySendOnce", String.class));
	}
}
