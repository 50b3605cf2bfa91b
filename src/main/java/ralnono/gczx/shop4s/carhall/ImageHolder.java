/*
 * Holds an ImageView reference together with the basic-parameter activity it belongs to.
 */
package ralnono.gczx.shop4s.carhall;

import android.widget.ImageView;

/**
 * 内部辅助类，用于对象的关联
 */
final class ImageHolder {
	public ImageView image;
	final CarHallAutoBasicParamActivity activity;

	ImageHolder(CarHallAutoBasicParamActivity activity) {
		super();
		this.activity = activity;
	}
}
