/*
 * Another click listener for the message list screen whose handler takes no action.
 */
package ralnono.gczx.service;

import android.view.View;

class IdleClickListener implements View.OnClickListener {

	final MessageListActivity activity;	
	
	IdleClickListener(final MessageListActivity a){
		activity = a;
	}
	@Override
	public void onClick(View v) {
	}

}
