/*
 * Dialog button listener for the shake list screen that dismisses the clicked dialog, whichever
 * button was pressed.
 */
package ralnono.gczx.shop4s.presale;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
	final ShakeListActivity activity;

	DialogDismissListener(ShakeListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
