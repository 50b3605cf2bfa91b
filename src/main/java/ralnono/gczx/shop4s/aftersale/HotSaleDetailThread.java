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
	
	HotSaleDetailThread(SaleActivityDetailActivity _activity, int _hotSaleId, WebView _webView) {
		super();
		activity = _activity;
		hotSaleId = _hotSaleId;
		webView = _webView;
	}

	@Override
	public void run() {
		super.run();
		AutoService service = new AutoService();
		HotSaleInfo hotSaleInfo = service.GetHotSaleDetail(hotSaleId);
		activity.hotSale.setHotsaleAutotypeId(hotSaleInfo.getHotsaleAutotypeId());
		
		String content = hotSaleInfo.getHotSaleContent();
		content = content.replace("%", "&#37;");//hmtl中"%"需转义
		String s = "<div style=\"line-height:1.5em;overflow:hidden;\">"+
				content+"</>";
		webView.loadDataWithBaseURL("", s, "text/html", "utf-8", "");	
	}
}
