/*
 * Routes clicks from help tab buttons by view id, so one listener instance can be shared by
 * several buttons.
 */
package ralnono.gczx.shop4s.other;

import android.view.View;

import ralnono.gczx.shop4s.jnidnqc.R;

class CallHelpButtonListener implements View.OnClickListener {

	final TabHelpActivity activity;

	CallHelpButtonListener(TabHelpActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tabhelpme_btn_callhelp:
			// showDialog passes id 3 to the activity's onCreateDialog; any other id is ignored.
			activity.showDialog(3);
			break;

		default:
			break;
		}
	}

}
