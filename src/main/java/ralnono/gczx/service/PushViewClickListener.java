/*
 * Matches view IDs only against case 0, which does nothing, so clicks have no effect.
 */
package ralnono.gczx.service;

import android.view.View;

class PushViewClickListener implements View.OnClickListener {
	
	final PushListActivity activity;
	
	PushViewClickListener(PushListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case 0:
			break;
		}
	}
}
