/*
 * Follows a new message from the backend to the screen. MessageService's polling raises one
 * notification whose content intent opens MessageListActivity. The first row opens
 * MessageActivity, whose call and share buttons start a tel: intent and WXEntryActivity. A final
 * pass changes the stored MessageIDs and resumes the list, checking that it reloads without
 * duplicating rows.
 */
package ralnono.gczx.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;

import ralnono.gczx.JobTestCase;
import ralnono.gczx.api.AutoService;
import ralnono.gczx.model.HotSale;
import ralnono.gczx.shop4s.dbqy.wxapi.WXEntryActivity;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.AppDataStore;

/** M4 message polling → notification, M2 the message list it opens, M3 a message's detail. */
public class MessageJobTest extends JobTestCase {

	/** Stops the polling loop after the pass it is in (it would sleep ten minutes). */
	private static void stopPolling() {
		// Clearing running ends the loop, and the interrupt wakes the thread if it is already
		// sleeping.
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			if (t instanceof MessageNotifyThread) {
				((MessageNotifyThread) t).running = false;
				t.interrupt();
			}
		}
	}

	@Test
	public void newMessagesNotifyAndOpenTheListAndTheDetail() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// AppInitializer starts the service at the app's start
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(MessageService.class.getName(), started.getComponent().getClassName());
		ServiceController<MessageService> service = Robolectric.buildService(MessageService.class, started).create();
		NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		try {
			// The finally block stops polling and destroys the service even when the wait times
			// out, so no poller outlives the test.
			waitFor(() -> shadowOf(nm).getAllNotifications().size() == 1);
		} finally {
			stopPolling();
			service.destroy();
		}
		// Index 0 of the message list is the newest message. The notification shows its title, and
		// LastID in the SP preferences holds its id.
		HotSale newest = (HotSale) new AutoService().getEnterpriseMessage(0).get(0);
		Notification n = shadowOf(nm).getAllNotifications().get(0);
		assertEquals(newest.getHotSaleTitle(), n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals(newest.getHotSaleId(), app.getSharedPreferences("SP", 32768).getInt("LastID", 0));

		// tapping the notification opens the message list with the new messages
		Intent open = shadowOf(n.contentIntent).getSavedIntent();
		ActivityController<MessageListActivity> shown = Robolectric.buildActivity(MessageListActivity.class, open).setup();
		MessageListActivity list = shown.get();
		LinearLayout rows = (LinearLayout) list.findViewById(R.id.servicemsglist_layout_data);
		// n.number is the count of new messages; the list loads asynchronously and adds one row
		// per message.
		waitFor(() -> rows.getChildCount() == n.number);
		HotSale first = (HotSale) list.messages.get(0);
		assertEquals(first.getHotSaleTitle(), ((TextView) rows.getChildAt(0).findViewById(R.id.itemservicemsg_tv_title)).getText());

		rows.getChildAt(0).performClick();
		Intent detailIntent = nextScreen(list);
		// The row's message is passed whole to the detail screen as a serializable extra under
		// VEnterpriseRecInfo.
		assertEquals(first.getHotSaleId(), ((HotSale) detailIntent.getSerializableExtra("VEnterpriseRecInfo")).getHotSaleId());
		// the welcome screen stores the dealer's info at the start
		AppDataStore.getInstance(app).addData("objEnterpriseInfo", new AutoService().getEnterpriseInfo());
		MessageActivity detail = start(MessageActivity.class, detailIntent);
		waitFor(() -> shadowOf(detail.contentView).getLastLoadDataWithBaseURL() != null);
		assertEquals(first.getHotSaleTitle(), ((TextView) detail.findViewById(R.id.servicemsgdetail_tv_title)).getText());
		// The content goes into the WebView as data with a base URL, and the page the app builds
		// carries a line-height style.
		assertTrue(shadowOf(detail.contentView).getLastLoadDataWithBaseURL().data.contains("line-height"));
		detail.findViewById(R.id.servicemsgdetail_btn_call).performClick();
		// Confirming the call dialog starts the dial intent with the dashes removed from Phone1,
		// so 0000-111 becomes tel:0000111.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> true);
		assertEquals("tel:" + detail.enterpriseInfo.getPhone1().replace("-", ""), nextScreen(detail).getDataString());
		detail.findViewById(R.id.servicemsgdetail_btn_share).performClick();
		assertEquals(WXEntryActivity.class.getName(), nextScreen(detail).getComponent().getClassName());

		// back on the list with other stored ids: it shows those messages, once
		String ids = (String) AppDataStore.getInstance(app).getData("MessageIDs", String.class);
		AppDataStore.getInstance(app).addData("MessageIDs", ids.substring(ids.indexOf(',') + 1));
		// Pausing and resuming makes the list reload from the stored ids. It must end with exactly
		// n.number − 1 messages and as many rows, not the old rows plus the new ones.
		shown.pause().resume();
		waitFor(() -> !list.loadingDialog.isShowing());
		assertEquals(n.number - 1, list.messages.size());
		assertEquals(list.messages.size(), rows.getChildCount());
	}
}
