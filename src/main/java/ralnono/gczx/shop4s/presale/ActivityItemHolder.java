/*
 * Holds the three text views of one activity list row so that a recycled row does not have to look
 * them up again.
 */
package ralnono.gczx.shop4s.presale;

import android.widget.TextView;

public final class ActivityItemHolder {
	
	final ActivityListActivity activity;
	
	public ActivityItemHolder(ActivityListActivity activity){
		this.activity=activity;
	}
	
	public TextView titleView;
	public TextView startDateView;
	public TextView remainDaysView;
}
