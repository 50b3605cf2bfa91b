/*
 * Shares a hot sale from its detail screen. Share starts WXEntryActivity with the content in
 * ShareContent. The SMS choice there starts ShareInfoActivity with Share set to 3, and send there
 * opens an smsto: intent whose body is the same content. The second test shows that send with no
 * content only raises a toast.
 */
package ralnono.gczx.shop4s.app;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ralnono.gczx.JobTestCase;
import ralnono.gczx.api.AutoService;
import ralnono.gczx.model.HotSaleInfo;
import ralnono.gczx.shop4s.dbqy.wxapi.WXEntryActivity;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.shop4s.presale.HotSaleDetailActivity;

/** S10: a detail screen's share opens the chooser, which leads to the share screen that sends by SMS. */
public class ShareTest extends JobTestCase {

	@Test
	public void detailScreenSharesBySms() {
		// The first item of page 1 with page size 1 is the hot sale to share.
		HotSaleInfo hotSale = (HotSaleInfo) new AutoService().getEnterpriseHotSaleNews(1, 1).get(0);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotSaleDetailActivity.class);
		intent.putExtra("HotSale", hotSale);
		HotSaleDetailActivity detail = start(HotSaleDetailActivity.class, intent);
		detail.findViewById(R.id.hotsaledetail_btn_share).performClick();
		Intent sheet = nextScreen(detail);
		assertEquals(WXEntryActivity.class.getName(), sheet.getComponent().getClassName());
		String content = sheet.getStringExtra("ShareContent");

		WXEntryActivity chooser = start(WXEntryActivity.class, sheet);
		chooser.findViewById(R.id.dialogshare_imgv_share_sms).performClick();
		Intent share = nextScreen(chooser);
		// The SMS choice passes 3 as Share; emptyContentIsNotSent starts the share screen with the
		// same value.
		assertEquals(3, share.getIntExtra("Share", -1));
		// the chooser has closed, so the detail screen shares again
		detail.findViewById(R.id.hotsaledetail_btn_share).performClick();
		assertEquals(WXEntryActivity.class.getName(), nextScreen(detail).getComponent().getClassName());

		ShareInfoActivity info = start(ShareInfoActivity.class, share);
		info.findViewById(R.id.shareinfo_btn_send).performClick();
		Intent sms = nextScreen(info);
		assertEquals(Intent.ACTION_SENDTO, sms.getAction());
		assertEquals("smsto:", sms.getDataString());
		assertEquals(content, sms.getStringExtra("sms_body"));
	}

	@Test
	public void emptyContentIsNotSent() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareInfoActivity.class);
		// The intent carries no ShareContent, so the content is empty and send must stop at the
		// toast.
		intent.putExtra("Share", 3);
		ShareInfoActivity info = start(ShareInfoActivity.class, intent);
		info.findViewById(R.id.shareinfo_btn_send).performClick();
		waitFor(() -> "分享内容不能为空".equals(ShadowToast.getTextOfLatestToast()));
	}
}
