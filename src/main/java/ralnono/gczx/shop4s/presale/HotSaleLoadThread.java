/*
 * Fetches one page of hot-sale news in the background and reports to the list handler. It sends
 * message 0 with the page, message 1 when the page is short or missing so the footer goes away,
 * and message 3 when nothing at all has been loaded.
 */
package ralnono.gczx.shop4s.presale;

import java.util.ArrayList;

import ralnono.gczx.api.AutoService;
import ralnono.gczx.model.HotSaleInfo;

class HotSaleLoadThread extends Thread {
	
	final HotSaleListActivity listActivity;
	
	private final boolean loadMore;

	HotSaleLoadThread(HotSaleListActivity activity, boolean isLoadMore) {
		listActivity = activity;
		loadMore = isLoadMore;
	}
	
	@Override
	public void run() {
		super.run();
		AutoService service = new AutoService();
		ArrayList<HotSaleInfo> list = null;
		// 加载更多
		if (loadMore) {
			listActivity.pageNo++;
			// Load-more increments pageNo before building the range; for example, with pageSize
			// 10, pageNo 2 becomes 3 and the request covers items 21 to 30.
			list = service.getEnterpriseHotSaleNews((listActivity.pageNo-1) * listActivity.pageSize+1, listActivity.pageNo * listActivity.pageSize);
		// 第一页
		} else {
			list = service.getEnterpriseHotSaleNews(1, listActivity.pageSize);
		}
		
		if (list != null && list.size() > 0) {
			// 交给界面线程添加到列表
			listActivity.handler.obtainMessage(0, list).sendToTarget();
		}
		
		if (list == null || list.size() < listActivity.pageSize) {
			listActivity.handler.sendEmptyMessage(1);
		}
		
		if ((list == null || list.size() == 0) && (listActivity.hotSales == null || listActivity.hotSales.size() == 0)) {
			listActivity.handler.sendEmptyMessage(3);
		}
		listActivity.loadingDialog.dismiss();
	}
}
