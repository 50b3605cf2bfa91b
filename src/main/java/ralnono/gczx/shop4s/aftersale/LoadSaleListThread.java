/*
 * Background thread that fetches a page of hot sales, stores it in the local database and in the
 * activity's lists, and reports to the handler with codes 0 (new rows), 1 (no more pages) and 3
 * (list empty).
 */
package ralnono.gczx.shop4s.aftersale;

import java.util.ArrayList;

import ralnono.gczx.api.AutoService;
import ralnono.gczx.model.HotSaleInfo;

/**
 * 获取优惠列表的线程
 */
class LoadSaleListThread extends Thread {

	@Override
	public void run() {
		super.run();
		AutoService service = new AutoService();
		
		ArrayList<HotSaleInfo> results = null;
		if (loadMore) {
			// currentPage is raised before the request, so with pageSize 10 a move to page 3 asks
			// for items 21 to 30.
			activity.currentPage++;
			results = service.getServiceHotSaleNews(
					activity.pageSize * (activity.currentPage - 1) + 1,
					activity.pageSize * (activity.currentPage));
		} else {
			results = service.getServiceHotSaleNews(1,activity.pageSize);
		}

		if (results != null && results.size() > 0) {
			// A fresh load replaces the cached type 2 hot sales, while a load-more only appends to
			// them.
			if (!loadMore)
				activity.dbHelper.deleteHotSale(2);
			activity.dbHelper.addHotSaleList(results, 2);
			for (HotSaleInfo rs : results) {
				activity.hotSales.add(rs);
				// A null slot for each sale keeps bitmaps the same length as hotSales, which the
				// image callback needs.
				activity.bitmaps.add(null);
			}
			activity.handler.sendEmptyMessage(0);
		}

		// A null or short page means no further pages exist, so the footer is removed.
		if (results == null || results.size() < activity.pageSize) {
			activity.handler.sendEmptyMessage(1);
		}
		if ((activity.hotSales ==null)||(activity.hotSales.size()==0))
			activity.handler.sendEmptyMessage(3);
		activity.loadingDialog.dismiss();
	}
	
	LoadSaleListThread(SaleActivtyListActivity activity,boolean loadMore) {
		this.activity = activity;
		this.loadMore = loadMore;
	}
	
	final SaleActivtyListActivity activity;
	private final boolean loadMore;
}
