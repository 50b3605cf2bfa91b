/*
 * Background thread that fetches the image URL array for the activity's autoYearId through
 * AutoService. It stores the array in imageUrls, then sends empty message 1 to the activity's
 * handler.
 */
package ralnono.gczx.shop4s.carhall;

import ralnono.gczx.api.AutoService;

class SpecImageFetchThread extends Thread {
	final CarHallPictureViewActivity activity;
	SpecImageFetchThread(CarHallPictureViewActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void run() {

		super.run();
		AutoService dataService = new AutoService();

		activity.imageUrls = dataService.getAutoSpecImage(activity.autoYearId);
		activity.handler.sendEmptyMessage(1);
	}
}
