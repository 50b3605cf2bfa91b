/*
 * Dialog button handler for the contact tab that calls popAllActivity on the shared manager from
 * ActivityHelper.
 */
package ralnono.gczx.shop4s.other;

import android.content.DialogInterface;

import ralnono.gczx.tool.ActivityHelper;

class ExitConfirmListener implements DialogInterface.OnClickListener {

	final TabContactActivity activity;

	ExitConfirmListener(TabContactActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		ActivityHelper.getActivityManager().popAllActivity();
	}

}
