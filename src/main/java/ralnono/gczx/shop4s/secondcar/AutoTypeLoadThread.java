/*
 * Loads the models of one brand off the UI thread. It keeps the list on the activity together with
 * a same-index array of model names, then signals UI message 5.
 */
package ralnono.gczx.shop4s.secondcar;

import ralnono.gczx.api.SecondhandSellClient;

class AutoTypeLoadThread extends Thread {
	final SecondHandCarUpdateActivity activity;
	private final int brandId;

	AutoTypeLoadThread(SecondHandCarUpdateActivity activity, int brandId) {
		super();
		this.activity = activity;
		this.brandId = brandId;
	}

	public void run() {
		super.run();
		activity.autoTypeList = new SecondhandSellClient()
				.getAutoTypeBrandNews(brandId);
		// On null, nothing is posted and modelNames keeps whatever it held before.
		if (activity.autoTypeList != null) {
			activity.modelNames = new String[activity.autoTypeList.size()];
			for (int i = 0; i < activity.autoTypeList.size(); i++) {
				activity.modelNames[i] = activity.autoTypeList
						.get(i).getTypeChineseName();
			}
			activity.uiHandler.sendEmptyMessage(5);
		}
		activity.progressDialog.dismiss();
	}
}
