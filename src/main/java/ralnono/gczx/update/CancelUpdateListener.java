/*
 * Button handler for the update dialog that only closes the dialog, starting no download and
 * changing no AppUpdater state.
 */
package ralnono.gczx.update;

import android.content.DialogInterface;

class CancelUpdateListener implements android.content.DialogInterface.OnClickListener {
	final AppUpdater updater;

	CancelUpdateListener(AppUpdater updater) {
		this.updater = updater;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
