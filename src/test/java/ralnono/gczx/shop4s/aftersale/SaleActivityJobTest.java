/*
 * Follows the after-sale activity list from its first page of eight into one activity's detail.
 * The detail is checked for its title, web content, call intent and share intent. The list is then
 * reopened with the network flag off, and it must show the same titles from the cache that the
 * online load wrote. row inflates a fresh adapter row and reads one TextView from it.
 */
package ralnono.gczx.shop4s.aftersale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import ralnono.gczx.JobTestCase;
import ralnono.gczx.api.AutoService;
import ralnono.gczx.model.HotSaleInfo;
import ralnono.gczx.shop4s.app.LingApplication;
import ralnono.gczx.shop4s.dbqy.wxapi.WXEntryActivity;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.AppDataStore;

/** A4 after-sale activity list (online, then offline from its cache), A5 its detail: content, call, share. */
public class SaleActivityJobTest extends JobTestCase {

	private static String row(ListView list, int position, int id) {
		// A null convertView forces a new row, so text from an earlier row can't carry over.
		View v = list.getAdapter().getView(position, null, list);
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	@Test
	public void listPagesByEightAndOpensTheDetail() throws InterruptedException {
		SaleActivtyListActivity list = start(SaleActivtyListActivity.class, null);
		waitFor(() -> list.adapter != null);
		assertEquals(8, list.hotSales.size());
		// One footer, beside the page of eight, for loading more.
		assertEquals(1, list.listView.getFooterViewsCount());
		// Expects text such as 优惠还剩12天, with any number of days.
		assertTrue(row(list.listView, 0, R.id.itemhotsale_tv_remaindays).matches("优惠还剩\\d+天"));

		list.listView.performItemClick(null, 0, 0);
		Intent open = nextScreen(list);
		HotSaleInfo sale = (HotSaleInfo) open.getSerializableExtra("HotSale");
		assertEquals(SaleActivityDetailActivity.class.getName(), open.getComponent().getClassName());
		// the welcome screen stores the dealer's info at the start
		AppDataStore.getInstance(RuntimeEnvironment.getApplication()).addData("objEnterpriseInfo",
				new AutoService().getEnterpriseInfo());
		// Only create runs here, so the loader thread it starts can be joined before the screen
		// reaches resume.
		ActivityController<SaleActivityDetailActivity> opened = Robolectric.buildActivity(SaleActivityDetailActivity.class, open).create();
		SaleActivityDetailActivity detail = opened.get();
		// the loader thread hands the content to the screen's handler: the WebView is filled on the UI thread
		joinThreads(HotSaleDetailThread.class);
		// Even after the thread has ended the WebView is still empty: the content arrives only
		// when the handler message is processed on the main looper.
		assertEquals(null, shadowOf(detail.contentView).getLastLoadDataWithBaseURL());
		opened.start().postCreate(null).resume().visible();
		assertEquals(sale.getHotSaleTitle(), ((TextView) detail.findViewById(R.id.saleactivitydetail_tv_title)).getText());
		waitFor(() -> shadowOf(detail.contentView).getLastLoadDataWithBaseURL() != null);
		assertFalse(detail.loadingDialog.isShowing());
		// The content is expected with % replaced by &#37;, e.g. "50%" appears as "50&#37;" in the
		// loaded HTML.
		assertTrue(shadowOf(detail.contentView).getLastLoadDataWithBaseURL().data.contains(
				new AutoService().GetHotSaleDetail(sale.getHotSaleId()).getHotSaleContent().replace("%", "&#37;")));

		detail.findViewById(R.id.saleactivitydetail_btn_call).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> true);
		Intent call = nextScreen(detail);
		assertEquals(Intent.ACTION_CALL, call.getAction());
		// The number dialed is the dealer's first phone with dashes removed, e.g. 022-1234 gives
		// tel:0221234.
		assertEquals("tel:" + detail.enterpriseInfo.getPhone1().replace("-", ""), call.getDataString());

		detail.findViewById(R.id.saleactivitydetail_btn_share).performClick();
		Intent share = nextScreen(detail);
		assertEquals(WXEntryActivity.class.getName(), share.getComponent().getClassName());
		assertTrue(share.getStringExtra("ShareContent").contains(sale.getHotSaleTitle()));

		// offline the same rows come from the cache the online list wrote
		LingApplication.setHavNetWork(false);
		SaleActivtyListActivity offline = start(SaleActivtyListActivity.class, null);
		waitFor(() -> offline.adapter != null);
		assertEquals(list.hotSales.size(), offline.adapter.getCount());
		String titles = "";
		for (int i = 0; i < offline.adapter.getCount(); i++) {
			titles += row(offline.listView, i, R.id.itemhotsale_tv_title) + ";";
		}
		assertTrue(titles.contains(sale.getHotSaleTitle() + ";"));
	}
}
