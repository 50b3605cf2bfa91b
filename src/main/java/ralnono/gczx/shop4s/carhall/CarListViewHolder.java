/*
 * Caches the image view and the name, level and price text views of one car list row, so the row
 * can be rebound without repeated lookups.
 */
package ralnono.gczx.shop4s.carhall;

import android.widget.ImageView;
import android.widget.TextView;

final class CarListViewHolder {
	final CarHallListActivity activity;
	CarListViewHolder(CarHallListActivity activity) {
		this.activity = activity;
	}
	
	public ImageView imageView;
	public TextView nameView;
	public TextView levelView;
	public TextView priceView;
}
