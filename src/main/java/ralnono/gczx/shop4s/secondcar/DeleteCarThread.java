/*
 * Deletes the listing at a list position on the server in the background. Result 1 posts handler
 * message 2 with the position as arg1, and -4 shows a not-found message.
 */
package ralnono.gczx.shop4s.secondcar;

import ralnono.gczx.api.SecondhandSellClient;
import ralnono.gczx.model.VehicleListing;

class DeleteCarThread extends Thread {
	final SecondHandCarListActivity activity;
	private final int position;

	DeleteCarThread(SecondHandCarListActivity activity, int position) {
		this.activity = activity;
		this.position = position;
	}

	public void run() {
		super.run();
		int result = new SecondhandSellClient().delUserCar(activity.userGuid,
				((VehicleListing) activity.items.get(position)).getSecondHandSellID());
		// Any other result shows nothing before the dialog is dismissed.
		if (result == 1) {
			activity.handler.obtainMessage(2, position, 0).sendToTarget();
		} else if (result == -4)
			activity.showMessage("此二手车信息不存在");
		activity.progressDialog.dismiss();
	}
}
