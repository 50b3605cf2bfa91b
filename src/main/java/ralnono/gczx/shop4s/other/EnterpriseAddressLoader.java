/*
 * Background thread that fetches enterprise address coordinates through AutoService and hands them
 * to the contact tab activity.
 */
package ralnono.gczx.shop4s.other;

import ralnono.gczx.api.AutoService;

// 获取企业地址的经纬度
class EnterpriseAddressLoader extends Thread {

	final TabContactActivity activity;

	EnterpriseAddressLoader(TabContactActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void run() {
		super.run();
		// 获取数据
		AutoService autoService = new AutoService();
		// The result goes straight into the activity's field, which the handler reads once message
		// 1 arrives.
		activity.positionList = autoService.getEnterpriseAddressPos();
		if ((activity.positionList != null) && activity.positionList.size() > 0) {
			// Null or empty results send no message.
			activity.handler.sendEmptyMessage(1);
		}
		// The progress dialog is dismissed whether or not data arrived.
		activity.progressDialog.dismiss();
	}

}
