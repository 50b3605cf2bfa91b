/*
 * Checks the pre-sale activity list and the sign-up it leads to. The list is loaded online, grown
 * by one page through its load-more cell, then restarted offline to show what was cached, and
 * restarted against a failing server to show the empty view. The sign-up takes a car type from a
 * choice dialog and must refuse a ten-digit phone before it stores an eleven-digit one and closes.
 */
package ralnono.gczx.shop4s.presale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import ralnono.gczx.shop4s.app.LingApplication;
import ralnono.gczx.shop4s.jnidnqc.R;

/** P3 activity list (load more, offline cache) and P4 the sign-up it opens. */
public class ActivityTest extends PresaleTestCase {

	@Test
	public void listLoadsMoreAndIsCachedForOffline() throws InterruptedException {
		ActivityListActivity list = start(ActivityListActivity.class, null);
		// The loading dialog closing marks the first page of eight as shown.
		waitFor(() -> !list.loadingDialog.isShowing());
		assertEquals(8, list.adapter.getCount());
		TextView days = (TextView) list.adapter.getView(0, null, list.listView).findViewById(R.id.itemactivity_tv_remaindays);
		assertTrue(days.getText().toString().matches("此优惠还剩\\d+天"));
		// Clicking the load-more cell starts an ActivityListLoadThread; joining it shows the count
		// is still 8 until the page reaches the list.
		list.loadMoreView.findViewById(R.id.cell_loading).performClick();
		joinThreads(ActivityListLoadThread.class);
		assertEquals(8, list.adapter.getCount()); // the page is added on the UI thread
		waitFor(() -> list.activities.size() == 9 && !list.loadingDialog.isShowing());
		// After the extra page the list has no footer, so the load-more cell is no longer offered.
		assertEquals(0, list.listView.getFooterViewsCount());

		LingApplication.setHavNetWork(false);
		// Offline, the list is rebuilt from what the online start stored and shows eight rows.
		ActivityListActivity offline = start(ActivityListActivity.class, null);
		waitFor(() -> offline.adapter != null);
		assertEquals(8, offline.adapter.getCount());

		// the server fails and sends no list: the loading dialog closes on the empty view
		LingApplication.setHavNetWork(true);
		// serverFailing puts the server setting back in a finally block, so later tests reach the
		// server even if these steps fail.
		serverFailing(() -> {
			ActivityListActivity failed = start(ActivityListActivity.class, null);
			waitFor(() -> !failed.loadingDialog.isShowing());
			assertEquals(View.VISIBLE, failed.nullLayout.getVisibility());
		});
	}

	@Test
	public void signupIsStoredAndATenDigitPhoneIsRefused() {
		ActivityListActivity list = start(ActivityListActivity.class, null);
		waitFor(() -> !list.loadingDialog.isShowing());
		// Clicking row 0 starts the sign-up, which is built from that intent; its car choices load
		// later, hence the wait.
		shadowOf(list.listView).performItemClick(0);
		ActivitySignupActivity signup = Robolectric.buildActivity(ActivitySignupActivity.class, nextScreen(list)).setup().get();
		waitFor(() -> signup.choices != null);
		signup.findViewById(R.id.activitysignup_tv_autospec).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		// Choosing item 0 in the dialog must put choices[0] into the car type field.
		assertEquals(signup.choices[0], signup.carTypeView.getText().toString());
		((EditText) signup.findViewById(R.id.activitysignup_etxt_username)).setText("张三");
		((EditText) signup.findViewById(R.id.activitysignup_etxt_userphone)).setText("1380013800");
		signup.findViewById(R.id.activitysignup_btn_ok).performClick();
		// The ten-digit phone is refused with a toast and the screen stays open.
		waitFor(() -> "请正确填写11位手机号码".equals(ShadowToast.getTextOfLatestToast()));

		((EditText) signup.findViewById(R.id.activitysignup_etxt_userphone)).setText("13800138000");
		signup.findViewById(R.id.activitysignup_btn_ok).performClick();
		waitFor(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
		// An eleven-digit phone is stored, shown by the success toast, after which the screen
		// finishes.
		waitFor(() -> signup.isFinishing());
	}
}
