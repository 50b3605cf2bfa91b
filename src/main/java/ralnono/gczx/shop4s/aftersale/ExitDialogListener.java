/*
 * Positive button of the exit prompt: it calls popAllActivity on the shared ActivityHelper manager
 * instead of finishing only the current screen.
 */
package ralnono.gczx.shop4s.aftersale;

import android.content.DialogInterface;

import ralnono.gczx.tool.ActivityHelper;

class ExitDialogListener implements DialogInterface.OnClickListener {
	final TabMaintainCarActivity activity;
	ExitDialogListener(TabMaintainCarActivity activity){this.activity=activity;}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		ActivityHelper.getActivityManager().popAllActivity();
	}
}
