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
		activity.index = client.addUserCar(carInfo);
		if (activity.index > 0)
			activity.uiHandler.sendEmptyMessage(13);
		else if (activity.index == -5 || activity.index == -4)
			activity.showMessage("手机验证码错误！");
		else if (activity.index == -6)
			activity.showMessage("手机验证码已过期！");
		else {
			System.out.println(activity.index);
			activity.showMessage("后台维护中，请稍后再试~");
		}
		activity.progressDialog.dismiss();
	}
}
