/*
 * Dialog button handler that cancels the dialog whatever button was pressed, because the `which`
 * argument is ignored.
 */
package ralnono.gczx.shop4s.app;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener{
	final BasicItemClickListener owner;

	DialogCancelListener(BasicItemClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
