/*
 * Groups the image, flag, level, name, activity name, take time and overdue views of one gift list
 * row, together with the owning activity.
 */
package ralnono.gczx.shop4s.presale;

import android.widget.ImageView;
import android.widget.TextView;

public final class ShakeMyGiftViewHolder {
	final ShakeMyGiftListActivity activity;

	public ShakeMyGiftViewHolder(ShakeMyGiftListActivity activity) {
		this.activity = activity;
	}

	public ImageView giftImage;
	public ImageView flagView;
	public TextView levelView;
	public TextView nameView;
	public TextView activityNameView;
	public TextView takeTimeView;
	public TextView overdueView;
}
