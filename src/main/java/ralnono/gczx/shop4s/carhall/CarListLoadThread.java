/*
 * Fetches one page of hot-sale cars on a background thread and posts it to the activity's handler
 * as what 0. It adds a what 1 message when a load-more page comes back short, then dismisses the
 * loading dialog.
 */
package ralnono.gczx.shop4s.carhall;

import java.util.ArrayList;

/**
 * 车辆列表加载线程。异步加载车辆列表数据
 */
class CarListLoadThread extends Thread {
	final CarHallListActivity activity;

	CarListLoadThread(CarHallListActivity activity, boolean loadMore) {
		super();
		this.activity = activity;
		this.loadMore = loadMore;
	}

	@Override
	public void run() {
		super.run();
		ArrayList tmpAutoList = null;
		if (loadMore) {
			// Page bounds are 1-based and inclusive. With pageSize 10, moving from pageIndex 1 to
			// 2 requests rows 11 to 20. On a null result the index is put back, so the next
			// attempt asks for the same page.
			activity.pageIndex++;
			tmpAutoList = activity.dataService.getHotSaleCar(
					(activity.pageIndex - 1) * activity.pageSize + 1,
					activity.pageIndex * activity.pageSize);
			if (tmpAutoList == null)
				activity.pageIndex--;
		} else {
			tmpAutoList = activity.dataService.getHotSaleCar(1,
					activity.pageSize);
		}

		activity.handler.obtainMessage(0, tmpAutoList).sendToTarget();

		// A non-null load-more page smaller than pageSize marks the end of the data. The first
		// load never sends what 1.
		if (tmpAutoList != null && tmpAutoList.size() < activity.pageSize && loadMore) {
			activity.handler.sendEmptyMessage(1);
		}

		activity.loadingDialog.dismiss();
	}

	private final boolean loadMore;
}
