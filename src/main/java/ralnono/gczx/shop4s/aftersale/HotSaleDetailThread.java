/*
 * Background thread that fetches one hot sale's details by id, copies its auto type id and content
 * into the detail activity's hotSale, and then signals the activity's handler.
 */
package ralnono.gczx.shop4s.aftersale;

import android.webkit.WebView;

import ralnono.gczx.api.AutoService;
import ralnono.gczx.model.HotSaleInfo;

/**
 * 获取优惠详细信息的线程
 */
class HotSaleDetailThread extends Thread{

	final SaleActivityDetailActivity activity;
	private final int hotSaleId;
	private final WebView webView;
	
	HotSaleDetailThread(SaleActivityDetailActivity activity, int hotSaleId, WebView webView) {
		super();
		this.activity = activity;
		this.hotSaleId = hotSaleId;
		this.webView = webView;
	}

	@Override
	public void run() {
		super.run();
		AutoService service = new AutoService();
		HotSaleInfo hotSaleInfo = service.GetHotSaleDetail(hotSaleId);
		if (hotSaleInfo != null) {
			activity.hotSale.setHotsaleAutotypeId(hotSaleInfo.getHotsaleAutotypeId());
			activity.hotSale.setHotSaleContent(hotSaleInfo.getHotSaleContent());
		}
		// 内容由handler在UI线程中载入WebView
		activity.handler.sendEmptyMessage(0);
	}
}
