/*
 * Receives messages on the Looper of the thread that builds it. A what of 1 shows updater.progress
 * on the progress bar, a what of 2 installs the APK, and other values do nothing.
 */
package ralnono.gczx.update;

import android.os.Handler;
import android.os.Message;

class UpdateHandler extends Handler {
	
	final AppUpdater updater;

	UpdateHandler(AppUpdater updater) {
		this.updater = updater;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 1:
				this.updater.progressBar.setProgress(updater.progress); break;
			case 2:
				this.updater.installApk(); break;
		}
	}
}
