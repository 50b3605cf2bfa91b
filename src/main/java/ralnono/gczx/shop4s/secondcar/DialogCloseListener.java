/*
 * Dialog button handler that only dismisses the dialog; onClick never uses the held activity
 * reference.
 */
package ralnono.gczx.shop4s.secondcar;

import android.content.DialogInterface;

class DialogCloseListener implements DialogInterface.OnClickListener {
	final SecondHandCarUpdateActivity activity;

	DialogCloseListener(SecondHandCarUpdateActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int id) {
		dialog.dismiss();
	}
}
