/*
 * Dialog button handler for the help tab that only cancels the dialog it is attached to, with no
 * other effect.
 */
package ralnono.gczx.shop4s.other;

import android.content.DialogInterface;

class RescueDialogCancelListener implements DialogInterface.OnClickListener {

	final TabHelpActivity activity;

	RescueDialogCancelListener(TabHelpActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}

}
