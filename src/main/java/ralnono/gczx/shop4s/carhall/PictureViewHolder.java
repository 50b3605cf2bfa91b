/*
 * Caches the ImageView of one gallery cell so PictureAdapter can rebind it without another lookup.
 */
package ralnono.gczx.shop4s.carhall;

import android.widget.ImageView;

final class PictureViewHolder {
	final CarHallPictureViewActivity activity;
	PictureViewHolder(CarHallPictureViewActivity activity) {
		this.activity = activity;
	}
	
	public ImageView imageView;
}
