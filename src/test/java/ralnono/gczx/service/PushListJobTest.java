package ralnono.gczx.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import ralnono.gczx.JobTestCase;
import ralnono.gczx.model.EnterpriseRecInfo;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.shop4s.presale.HotSaleDetailActivity;
import ralnono.gczx.shop4s.presale.ShakeDetailActivity;

/** M1 push message list, opened from a push notification: pages of 8; a tap opens the hot-sale detail or the shake detail. */
public class PushListJobTest extends JobTestCase {

	/** Taps the first row of the given message type and returns the screen it opens. */
	private static Intent open(PushListActivity list, int type) {
		// Scans the static item list for the first message of the type and taps that row by
		// position.
		for (int i = 0; i < PushListActivity.items.size(); i++) {
			if (((EnterpriseRecInfo) PushListActivity.items.get(i)).getPushMsgTypeID() == type) {
				list.listView.performItemClick(null, i, i);
				waitFor(() -> Shadows.shadowOf(list).peekNextStartedActivity() != null);
				return nextScreen(list);
			}
		}
		// Fails the test instead of returning null when the loaded page holds no message of that
		// type.
		throw new AssertionError("no message of type " + type);
	}

	@Test
	public void listShowsAPageAndOpensEachKind() throws InterruptedException {
		Application app = RuntimeEnvironment.getApplication();
		// The second argument limits delivery to receivers holding the package's JPush permission.
		app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").addCategory(app.getPackageName()),
				app.getPackageName() + ".permission.JPUSH_MESSAGE");
		// Idling the main looper runs the receiver, which starts the list screen.
		Shadows.shadowOf(Looper.getMainLooper()).idle();
		Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
		assertEquals(PushListActivity.class.getName(), opened.getComponent().getClassName());
		// Starting an activity outside an activity context needs FLAG_ACTIVITY_NEW_TASK.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
		PushListActivity list = start(PushListActivity.class, opened);
		waitFor(() -> list.adapter != null);
		// The first page holds 8 messages, with one footer row under the list.
		assertEquals(8, PushListActivity.items.size());
		assertEquals(1, list.listView.getFooterViewsCount());
		View row = list.adapter.getView(0, null, list.listView);
		assertEquals(((EnterpriseRecInfo) PushListActivity.items.get(0)).getMessageTitle(),
				((TextView) row.findViewById(R.id.itempush_tv_title)).getText().toString());

		// scrolled to the end: the next page is added on the UI thread, not by the loading thread
		list.loadList(true);
		// Once the loading thread has ended the adapter still has 8 rows, so the new page must
		// come through the UI thread.
		joinThreads(PushLoadThread.class);
		assertEquals(8, list.adapter.getCount());
		// 9 rows means the second page brought one more message; the first row's picture must also
		// be loaded.
		waitFor(() -> list.adapter.getCount() == 9 && list.pictures.get(0) != null);
		// the row, recycled for a message whose picture is still loading, no longer shows the first one's
		ImageView picture = (ImageView) list.adapter.getView(0, row, list.listView).findViewById(R.id.itempush_imgv_pic);
		Bitmap first = ((BitmapDrawable) picture.getDrawable()).getBitmap();
		// Row 0's view is recycled for position 8.
		list.adapter.getView(8, row, list.listView);
		// An empty picture passes, and so does a different one; only the first message's bitmap
		// fails.
		assertTrue(picture.getDrawable() == null || ((BitmapDrawable) picture.getDrawable()).getBitmap() != first);

		Intent hotSale = open(list, 1);
		assertEquals(HotSaleDetailActivity.class.getName(), hotSale.getComponent().getClassName());
		assertNotNull(hotSale.getSerializableExtra("HotSale"));
		Intent shake = open(list, 2);
		assertEquals(ShakeDetailActivity.class.getName(), shake.getComponent().getClassName());
		assertNotNull(shake.getSerializableExtra("VLotteryActivity"));
	}
}
