/*
 * Caches the name and value text views of one parameter row so BasicParamAdapter skips repeated
 * view lookups.
 */
package ralnono.gczx.shop4s.carhall;

import android.widget.TextView;

final class BasicParamViewHolder {
	final CarHallAutoBasicParamActivity activity;
	
	BasicParamViewHolder(CarHallAutoBasicParamActivity activity) {
		this.activity = activity;
	}
	
	public TextView nameView;
	public TextView valueView;
}
