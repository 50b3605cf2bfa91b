package ralnono.gczx.shop4s.secondcar;

import ralnono.gczx.api.SecondhandSellClient;

class AutoFactoryLoadThread extends Thread {
	final SecondHandCarUpdateActivity activity;

	AutoFactoryLoadThread(SecondHandCarUpdateActivity activity) {
		super();
		this.activity = activity;
	}

	public void run() {
		super.run();
		activity.provinceList = new SecondhandSellClient().getAutoFactory();
		if (activity.provinceList != null) {
			activity.factoryNames = new String[activity.provinceList.size()];
			for (int i = 0; i < activity.provinceList.size(); i++) {
				activity.factoryNames[i] = activity.provinceList
						.get(i).getAutoFactoryChineseName();
			}
			activity.uiHandler.sendEmptyMessage(4);
		}
		activity.progressDialog.dismiss();
	}
}
