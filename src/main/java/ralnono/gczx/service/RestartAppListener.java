/*
 * Relaunches the app through its package launch intent, then finishes the push list activity.
 */
package ralnono.gczx.service;

import android.content.Intent;
import android.view.View;

class RestartAppListener implements View.OnClickListener {
	final PushListActivity activity;
	
	RestartAppListener(PushListActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		Intent restartApp = this.activity.getPackageManager().getLaunchIntentForPackage(this.activity.getPackageName());
		this.activity.startActivity(restartApp);
		// Finishing after the launch removes this activity from the back stack.
		this.activity.finish();
	}
}
