/*
 * Dialog button handler for the exit prompt's negative button: it cancels the dialog and leaves
 * the app running.
 */
package ralnono.gczx.shop4s.aftersale;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
	final TabMaintainCarActivity activity;
	CancelDialogListener(TabMaintainCarActivity activity){this.activity=activity;}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
