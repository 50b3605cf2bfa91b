/*
 * Fetches the manufacturer list in the background and stores it on the activity with a same-index
 * array of Chinese names. It then signals UI message 4.
 */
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
		activity.factoryList = new SecondhandSellClient().getAutoFactory();
		// A null reply posts nothing and leaves factoryList null, so the next tap on the model
		// field calls loadFactories again.
		if (activity.factoryList != null) {
			activity.factoryNames = new String[activity.factoryList.size()];
			for (int i = 0; i < activity.factoryList.size(); i++) {
				activity.factoryNames[i] = activity.factoryList
						.get(i).getAutoFactoryChineseName();
			}
			activity.uiHandler.sendEmptyMessage(4);
		}
		activity.progressDialog.dismiss();
	}
}
