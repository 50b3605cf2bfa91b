/*
 * Fetches a page of the user's listings off the UI thread and reports through the handler. Message
 * 0 carries the cars, 1 is sent when fewer than a page came back, and 3 is sent when nothing is
 * loaded at all.
 */
package ralnono.gczx.shop4s.secondcar;

import java.util.ArrayList;

import ralnono.gczx.api.SecondhandSellClient;
import ralnono.gczx.model.VehicleListing;

class CarListLoadThread extends Thread {
	final SecondHandCarListActivity activity;
	private final boolean loadMore;

	CarListLoadThread(SecondHandCarListActivity activity, boolean loadMore) {
		super();
		this.activity = activity;
		this.loadMore = loadMore;
	}

	public void run() {
		super.run();
		SecondhandSellClient client = new SecondhandSellClient();
		ArrayList<VehicleListing> cars;
		if (loadMore) {
			// Example: pageSize 10, pageNumber now 3 and failCount 2 request rows 19 to 28, so
			// failCount shifts the window back. A null reply undoes the increment so the same page
			// is asked for again.
			activity.pageNumber++;
			cars = client.getUserCarList(activity.userGuid, activity.pageSize
					* (activity.pageNumber - 1) + 1 - activity.failCount,
					activity.pageSize * activity.pageNumber - activity.failCount);
			if (cars == null)
				activity.pageNumber--;
		} else
			cars = client.getUserCarList(activity.userGuid, 1,
					activity.pageSize);
		if (cars != null && cars.size() > 0) {
			activity.handler.obtainMessage(0, cars).sendToTarget();
		}
		if (cars == null || cars.size() < activity.pageSize)
			activity.handler.sendEmptyMessage(1);
		if ((cars == null || cars.size() == 0) && (activity.items == null || activity.items.size() == 0))
			activity.handler.sendEmptyMessage(3);
		activity.progressDialog.dismiss();
	}
}
