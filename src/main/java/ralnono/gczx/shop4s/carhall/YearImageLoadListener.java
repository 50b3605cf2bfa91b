package ralnono.gczx.shop4s.carhall;

import android.graphics.drawable.Drawable;

import ralnono.gczx.tool.ImageLoadCallback2;

/**
 * 年款列表图片后台加载
 */
class YearImageLoadListener implements ImageLoadCallback2 {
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
