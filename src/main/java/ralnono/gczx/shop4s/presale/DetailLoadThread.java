/*
 * Fetches one hot-sale detail by id in the background, copies its auto-type id and content into
 * the activity's shared hotSale object, then posts message 0 so the activity's handler renders it.
 */
package ralnono.gczx.shop4s.presale;

import android.webkit.WebView;

import ralnono.gczx.api.AutoService;
import ralnono.gczx.model.HotSaleInfo;

/**
 * 活动详情内容线程
 * 
 */
class DetailLoadThread extends Thread {
	
	final HotSaleDetailActivity detailActivity;
	
	private final int hotSaleId;
	private final WebView webView;
	
	DetailLoadThread(HotSaleDetailActivity activity, int hotSaleId, WebView contentView) {
		detailActivity = activity;
		this.hotSaleId = hotSaleId;
		this.webView = contentView;
	}

	@Override
	public void run() {
		super.run();
		AutoService service = new AutoService();
		HotSaleInfo item = service.GetHotSaleDetail(hotSaleId);
		if (item != null) {
			detailActivity.hotSale.setHotsaleAutotypeId(item.getHotsaleAutotypeId());
			detailActivity.hotSale.setHotSaleContent(item.getHotSaleContent());
		}
		// Message 0 is sent even when the fetch returns null, so the handler still closes the
		// loading dialog and shows its no-content text.
		detailActivity.handler.sendEmptyMessage(0);
	}
}
