/*
 * Button handler that closes the update dialog first, then asks the AppUpdater to show its
 * download dialog.
 */
package ralnono.gczx.update;

import android.content.DialogInterface;

class ConfirmUpdateListener implements android.content.DialogInterface.OnClickListener {
	final AppUpdater updater;

	ConfirmUpdateListener(AppUpdater updater) {
		this.updater = updater;
	}

	@Override
	public void onClick(DialogInterface dialog, int i) {
		dialog.dismiss();
		updater.showDownloadDialog();
	}
}
