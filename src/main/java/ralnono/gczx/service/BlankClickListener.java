/*
 * A click listener for the message list screen whose click handler does nothing.
 */
package ralnono.gczx.service;

import android.view.View;

class BlankClickListener implements View.OnClickListener {
	final MessageListActivity activity;
	BlankClickListener(final MessageListActivity a){
		activity = a;
	}
	@Override
	public void onClick(View v) {
	}

}
