/*
 * Background thread that fetches spec image names by year id and basic parameters by spec id into
 * the activity, then posts message 0 so its handler updates the views.
 */
package ralnono.gczx.shop4s.carhall;

import ralnono.gczx.api.AutoService;

class BasicParamLoadThread extends Thread {

	final CarHallAutoBasicParamActivity activity;
	BasicParamLoadThread(CarHallAutoBasicParamActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void run() {
		super.run();

		AutoService dataService = new AutoService();

		activity.imageNames = dataService.getAutoSpecImage(activity.autoSpecInfo.getAutoYearId());

		activity.basicParams = dataService.getAutoSpecBasicParams(activity.autoSpecInfo.getSpecId());

		activity.handler.sendEmptyMessage(0);
	}
}
