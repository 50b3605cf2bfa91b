/*
 * Restarts the app from the message list by clearing the stored message ids, then relaunching the
 * package's launch activity.
 */
package ralnono.gczx.service;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import ralnono.gczx.tool.AppDataStore;

class RestartAppClickListener implements View.OnClickListener {

	final MessageListActivity activity;
	
	RestartAppClickListener(final MessageListActivity a){
		activity = a;
	}
	@Override
	public void onClick(View v) {
		AppDataStore.getInstance(activity.getApplicationContext()).addData(
				"MessageIDs", "");
		PackageManager pm = activity.getPackageManager();
		Intent intent = pm.getLaunchIntentForPackage(activity.getPackageName());
		activity.startActivity(intent);
		// Finishing after the launch removes this screen from the back stack.
		activity.finish();
	}

}
