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
		activity.brandList = new SecondhandSellClient()
				.getAutoTypeBrandNews(brandId);
		if (activity.brandList != null) {
			activity.modelNames = new String[activity.brandList.size()];
			for (int i = 0; i < activity.brandList.size(); i++) {
				activity.modelNames[i] = activity.brandList
						.get(i).getTypeChineseName();
			}
			activity.uiHandler.sendEmptyMessage(5);
		}
		activity.progressDialog.dismiss();
	}
}
