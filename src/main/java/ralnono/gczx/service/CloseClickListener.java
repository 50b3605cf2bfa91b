/*
 * A click listener that closes the message list screen by finishing its activity on any click.
 */
package ralnono.gczx.service;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

	final MessageListActivity activity;
	
	CloseClickListener(final MessageListActivity a){
		activity = a;
	}
	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
