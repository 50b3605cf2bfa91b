/*
 * Loads the cities of the given province code in the background. It stores them on the activity
 * with a same-index array of names, then signals UI message 7.
 */
package ralnono.gczx.shop4s.secondcar;

import ralnono.gczx.api.SecondhandSellClient;

class CityLoadThread extends Thread {
	final SecondHandCarUpdateActivity activity;
	private final String provinceCode;

	CityLoadThread(SecondHandCarUpdateActivity activity, String provinceCode) {
		super();
		this.activity = activity;
		this.provinceCode = provinceCode;
	}

	public void run() {
		super.run();
		activity.cityList = new SecondhandSellClient().getCity(provinceCode);
		// A null result posts nothing, but the dialog is still dismissed.
		if (activity.cityList != null) {
			activity.cityNames = new String[activity.cityList.size()];
			for (int i = 0; i < activity.cityList.size(); i++) {
				activity.cityNames[i] = activity.cityList.get(i)
						.getCityName();
			}
			activity.uiHandler.sendEmptyMessage(7);
		}
		activity.progressDialog.dismiss();
	}
}
