/*
 * Holds the picture, time and title views of one push list row.
 */
package ralnono.gczx.service;

import android.widget.ImageView;
import android.widget.TextView;

public final class PushItemViewHolder {
	final PushListActivity activity;
	
	public ImageView picture;
	public TextView time;
	public TextView title;
	
	public PushItemViewHolder(PushListActivity activity) {
		this.activity = activity;
	}
}
