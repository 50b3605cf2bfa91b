package ralnono.gczx.shop4s.secondcar;

import ralnono.gczx.api.SecondhandSellClient;

class ProvinceLoadThread extends Thread {
	final SecondHandCarUpdateActivity activity;

	ProvinceLoadThread(SecondHandCarUpdateActivity activity) {
		super();
		this.activity = activity;
	}

	public void run() {
		super.run();
		activity.tempList = new SecondhandSellClient().getProvince();
		if (activity.tempList != null) {
			activity.provinceNames = new String[activity.tempList.size()];
			for (int i = 0; i < activity.tempList.size(); i++) {
				activity.provinceNames[i] = activity.tempList.get(i)
						.getProvinceName();
			}
			activity.uiHandler.sendEmptyMessage(8);
		}
		activity.progressDialog.dismiss();
	}
}
