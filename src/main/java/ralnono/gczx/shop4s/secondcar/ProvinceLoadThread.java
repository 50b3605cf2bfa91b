/*
 * Fetches the province list off the UI thread and fills provinceNames in the same order. It
 * signals UI message 8 only on success.
 */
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
		activity.provinceList = new SecondhandSellClient().getProvince();
		// A null reply keeps provinceList null, so either area field calls loadProvinces again on
		// its next tap.
		if (activity.provinceList != null) {
			activity.provinceNames = new String[activity.provinceList.size()];
			for (int i = 0; i < activity.provinceList.size(); i++) {
				activity.provinceNames[i] = activity.provinceList.get(i)
						.getProvinceName();
			}
			activity.uiHandler.sendEmptyMessage(8);
		}
		activity.progressDialog.dismiss();
	}
}
