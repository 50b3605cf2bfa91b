/*
 * Groups the title, times, status and review image views of one shake list row, together with the
 * owning activity.
 */
package ralnono.gczx.shop4s.presale;

import android.widget.ImageView;
import android.widget.TextView;

public final class ShakeListViewHolder {
	final ShakeListActivity activity;

	public ShakeListViewHolder(ShakeListActivity activity) {
		this.activity = activity;
	}

	public TextView titleView;
	public TextView timesView;
	public TextView statusView;
	public ImageView reviewImage;
}
