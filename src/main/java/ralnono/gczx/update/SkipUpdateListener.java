/*
 * Button handler that closes the dialog, marks the shared AppUpdater as cancelled, then opens
 * MainFrameActivity using the updater's context.
 */
package ralnono.gczx.update;

import android.content.DialogInterface;
import android.content.Intent;

import ralnono.gczx.shop4s.app.MainFrameActivity;

class SkipUpdateListener implements android.content.DialogInterface.OnClickListener {
	final AppUpdater updater;

	SkipUpdateListener(AppUpdater updater) {
		this.updater = updater;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		this.updater.cancelled = true;
		this.updater.context.startActivity(new Intent(this.updater.context, MainFrameActivity.class));
	}
}
