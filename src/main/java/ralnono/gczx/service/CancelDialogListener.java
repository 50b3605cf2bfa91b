/*
 * A dialog button listener that cancels the dialog whose button was pressed, whatever button index
 * arrives.
 */
package ralnono.gczx.service;

import android.content.DialogInterface;

class CancelDialogListener implements android.content.DialogInterface.OnClickListener {

	final MessageActivity activity;
	
	CancelDialogListener(final MessageActivity a){
		activity = a;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}

}
