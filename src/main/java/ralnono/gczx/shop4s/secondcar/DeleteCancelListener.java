/*
 * Negative-button handler for the delete confirmation dialog; it only cancels the dialog and
 * changes no data.
 */
package ralnono.gczx.shop4s.secondcar;

import android.content.DialogInterface;

class DeleteCancelListener implements android.content.DialogInterface.OnClickListener {
	
	final DeleteConfirmListener owner;

	DeleteCancelListener(final DeleteConfirmListener listener) {
        owner = listener;
    }
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}

}
