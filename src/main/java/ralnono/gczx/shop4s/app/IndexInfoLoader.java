/*
 * Background fetch of index data for page.userGuid into page.newEnterpriseInfo, followed by a
 * notification to page.handler.
 */
package ralnono.gczx.shop4s.app;

import ralnono.gczx.api.ServiceClient;

/**
 * 加载首页信息（促销、抽奖、礼品、预约），完成后通知FlashHandler
 */
class IndexInfoLoader extends Thread {
	final AppState page;

	IndexInfoLoader(AppState page) {
		this.page = page;
	}

	@Override
	public void run() {
		if (LingApplication.isHavNetWork()) {
			page.newEnterpriseInfo = new ServiceClient().getIndexData(page.userGuid);
		}
		// Code 2 is sent even without a network, so the receiver may find newEnterpriseInfo
		// unchanged.
		page.handler.sendEmptyMessage(2);
	}
}
