/*
 * Holds one message list row's title and time views, tied to its activity.
 */
package ralnono.gczx.service;

import android.widget.TextView;

public final class MessageListHolder {
	final MessageListActivity activity;
	TextView title;
	TextView time;
	
	public MessageListHolder(MessageListActivity activity) {
		this.activity = activity;
	}	
}
