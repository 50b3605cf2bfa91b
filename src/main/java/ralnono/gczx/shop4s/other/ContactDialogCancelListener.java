/*
 * Dialog button handler for the contact tab that only cancels the dialog it is attached to, with
 * no other effect.
 */
package ralnono.gczx.shop4s.other;

import android.content.DialogInterface;

class ContactDialogCancelListener implements DialogInterface.OnClickListener {

	final TabContactActivity activity;

	ContactDialogCancelListener(TabContactActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}

}
