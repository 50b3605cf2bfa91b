/*
 * Sends a listing to the server off the UI thread and stores the numeric result in the activity's
 * addResult. It then reports the result and dismisses the progress dialog.
 */
package ralnono.gczx.shop4s.secondcar;

import ralnono.gczx.api.SecondhandSellClient;
import ralnono.gczx.model.VehicleListing;

class AddUserCarThread extends Thread {
	final SecondHandCarUpdateActivity activity;
	private final VehicleListing carInfo;

	AddUserCarThread(SecondHandCarUpdateActivity activity, VehicleListing carInfo) {
		super();
		this.activity = activity;
		this.carInfo = carInfo;
	}

	public void run() {
		super.run();
		SecondhandSellClient client = new SecondhandSellClient();
		activity.addResult = client.addUserCar(carInfo);
		// Any positive result counts as success and posts UI message 13. Zero and any negative
		// result not matched below fall through to the maintenance message.
		if (activity.addResult > 0)
			activity.uiHandler.sendEmptyMessage(13);
		else if (activity.addResult == -5 || activity.addResult == -4)
			activity.showMessage("手机验证码错误！");
		else if (activity.addResult == -6)
			activity.showMessage("手机验证码已过期！");
		else {
			System.out.println(activity.addResult);
			activity.showMessage("后台维护中，请稍后再试~");
		}
		activity.progressDialog.dismiss();
	}
}
