/*
 * Checks the hot-sale list and its detail screen. The list shows a first page of eight, loads a
 * second through loadData(true), and opens the after-sale activity list from the title bar; an
 * offline restart must then show the cached page. The detail shows the chosen item's title and
 * content and offers calling the merchant and sharing through WXEntryActivity, and its loading
 * dialog must close even when the server fails.
 */
package ralnono.gczx.shop4s.presale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.app.AlertDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import ralnono.gczx.api.AutoService;
import ralnono.gczx.model.HotSaleInfo;
import ralnono.gczx.shop4s.aftersale.SaleActivtyListActivity;
import ralnono.gczx.shop4s.app.LingApplication;
import ralnono.gczx.shop4s.dbqy.wxapi.WXEntryActivity;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.AppDataStore;

/** P1 hot-sale list (online, then offline from the cache) and P2 its detail. */
public class HotSaleTest extends PresaleTestCase {

	@Test
	public void listShowsPagesAndWorksOfflineFromTheCache() throws InterruptedException {
		HotSaleListActivity list = start(HotSaleListActivity.class, null);
		waitFor(() -> list.adapter != null);
		// The list view's count includes its footer views, so they are taken off to count the
		// rows.
		assertEquals(8, list.listView.getAdapter().getCount() - list.listView.getFooterViewsCount());
		View row = list.adapter.getView(0, null, list.listView);
		String title = ((TextView) row.findViewById(R.id.itemhotsale_tv_title)).getText().toString();
		assertTrue(((TextView) row.findViewById(R.id.itemhotsale_tv_remaindays)).getText().toString().matches("优惠还剩\\d+天"));
		// loadData(true) asks for the next page on an HotSaleLoadThread; after joining it the
		// adapter still shows 8, and only later does hotSales grow past 8.
		list.loadData(true);
		joinThreads(HotSaleLoadThread.class);
		assertEquals(8, list.adapter.getCount()); // the page is added on the UI thread
		waitFor(() -> list.hotSales.size() > 8);
		// The title bar's replace button switches to the after-sale activity list.
		list.titleBar.findViewById(R.id.parttopbar_btn_replace).performClick();
		assertEquals(SaleActivtyListActivity.class.getName(), nextScreen(list).getComponent().getClassName());

		LingApplication.setHavNetWork(false);
		HotSaleListActivity offline = start(HotSaleListActivity.class, null);
		waitFor(() -> offline.adapter != null);
		assertEquals(8, offline.adapter.getCount());
		boolean found = false;
		// The first title seen online is searched among the eight cached rows instead of being
		// expected at row 0, so the cache's order is not checked.
		for (int i = 0; i < 8; i++) {
			View cached = offline.adapter.getView(i, null, offline.listView);
			found |= title.equals(((TextView) cached.findViewById(R.id.itemhotsale_tv_title)).getText().toString());
		}
		assertTrue(found);
	}

	@Test
	public void detailShowsContentCallsAndShares() {
		// The enterprise info is stored before the list starts so the detail's call button has a
		// number to dial.
		AppDataStore.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).addData("objEnterpriseInfo", new AutoService().getEnterpriseInfo());
		HotSaleListActivity list = start(HotSaleListActivity.class, null);
		waitFor(() -> list.adapter != null);
		shadowOf(list.listView).performItemClick(0);
		// Item 0 of hotSales is the row just clicked, and supplies the title and content the
		// detail must show.
		HotSaleInfo item = (HotSaleInfo) list.hotSales.get(0);
		Intent open = nextScreen(list);
		HotSaleDetailActivity detail = Robolectric.buildActivity(HotSaleDetailActivity.class, open).setup().get();
		assertEquals(item.getHotSaleTitle(), ((TextView) detail.findViewById(R.id.hotsaledetail_tv_title)).getText().toString());
		waitFor(() -> !detail.loadingDialog.isShowing());
		// The web view's last loaded data must contain the item's content once loading has ended.
		assertTrue(shadowOf(detail.webContent).getLastLoadDataWithBaseURL().data.contains(item.getHotSaleContent()));

		detail.findViewById(R.id.hotsaledetail_btn_call).performClick();
		AlertDialog call = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("您要拨打商家电话吗？", shadowOf(call).getMessage().toString());
		call.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> true);
		Intent dial = nextScreen(detail);
		assertEquals(Intent.ACTION_CALL, dial.getAction());
		// The call intent's data must be the merchant's tel: number.
		assertEquals("tel:02225886666", dial.getData().toString());

		detail.findViewById(R.id.hotsaledetail_btn_share).performClick();
		Intent share = nextScreen(detail);
		// Sharing opens WXEntryActivity with content that contains the item's title.
		assertEquals(WXEntryActivity.class.getName(), share.getComponent().getClassName());
		assertTrue(share.getStringExtra("ShareContent").contains(item.getHotSaleTitle()));

		// the server fails: the loading dialog still closes
		serverFailing(() -> {
			// The same intent is reused with the server failing, and the loading dialog must still
			// close.
			HotSaleDetailActivity failed = Robolectric.buildActivity(HotSaleDetailActivity.class, open).setup().get();
			waitFor(() -> !failed.loadingDialog.isShowing());
		});
	}
}
