/*
 * Loads the enterprise's specs for the activity's car type on a background thread into
 * yearSpecList. It then sends what 0 so the handler builds the list.
 */
package ralnono.gczx.shop4s.carhall;

import ralnono.gczx.api.AutoService;

/**
 * 年款列表后台加载线程
 */
class YearLoadThread extends Thread {
	final CarHallAutoYearListActivity activity;

	YearLoadThread(CarHallAutoYearListActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void run() {
		super.run();
		AutoService service = new AutoService();
		activity.yearSpecList = service.getEnterpriseAutoSpec(
				activity.autoType.getAutoTypeId(), 0);
		activity.handler.sendEmptyMessage(0);
	}
}
