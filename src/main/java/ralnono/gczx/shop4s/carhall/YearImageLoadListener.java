/*
 * Receives a drawable loaded in the background for the year list and shows it in the activity's
 * car image view, ignoring the id.
 */
package ralnono.gczx.shop4s.carhall;

import android.graphics.drawable.Drawable;

import ralnono.gczx.tool.DrawableLoadCallback;

/**
 * 年款列表图片后台加载
 */
class YearImageLoadListener implements DrawableLoadCallback {
	final CarHallAutoYearListActivity activity;

	YearImageLoadListener(CarHallAutoYearListActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void imageLoaded(int id, Drawable drawable) {
		activity.carImage.setImageDrawable(drawable);
	}
}
