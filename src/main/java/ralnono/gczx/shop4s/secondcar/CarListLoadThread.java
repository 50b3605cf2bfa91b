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
		ArrayList<VehicleListing> users;
		if (loadMore) {
			activity.pageNumber++;
			users = client.getUserCarList(activity.userGuid, activity.pageSize
					* (activity.pageNumber - 1) + 1 - activity.failCount,
					activity.pageSize * activity.pageNumber - activity.failCount);
			if (users == null)
				activity.pageNumber--;
		} else
			users = client.getUserCarList(activity.userGuid, 1,
					activity.pageSize);
		if (users != null && users.size() > 0) {
			activity.handler.obtainMessage(0, users).sendToTarget();
		}
		if (users == null || users.size() < activity.pageSize)
			activity.handler.sendEmptyMessage(1);
		if ((users == null || users.size() == 0) && (activity.items == null || activity.items.size() == 0))
			activity.handler.sendEmptyMessage(3);
		activity.progressDialog.dismiss();
	}
}
