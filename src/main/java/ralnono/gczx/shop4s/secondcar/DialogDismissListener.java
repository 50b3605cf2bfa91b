/*
 * Dialog button handler that only dismisses the dialog; onClick never uses the held activity
 * reference.
 */
package ralnono.gczx.shop4s.secondcar;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
	final SecondHandCarUpdateActivity activity;

	DialogDismissListener(SecondHandCarUpdateActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int id) {
		dialog.dismiss();
	}
}
