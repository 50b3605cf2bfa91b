package ralnono.gczx.shop4s.carhall;

import android.graphics.drawable.Drawable;

import ralnono.gczx.tool.DrawableLoadCallback;

/**
 * 年款列表图片后台加载
 */
class YearImageLoadListener implements DrawableLoadCallback {
	final CarHallAutoYearListActivity activity;

	YearImageLoadListener(CarHallAutoYearListActivity carhallautoyearlistactivity) {
		super();
		activity = carhallautoyearlistactivity;
	}

	@Override
	public void imageLoaded(int id, Drawable drawable) {
		activity.carImage.setImageDrawable(drawable);
	}
}
