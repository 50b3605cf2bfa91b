/*
 * Dialog button handler that finishes the held update activity instead of just dismissing the
 * dialog, whatever the button id.
 */
package ralnono.gczx.shop4s.secondcar;

import android.content.DialogInterface;

class DialogFinishListener implements DialogInterface.OnClickListener {
	final SecondHandCarUpdateActivity activity;

	DialogFinishListener(SecondHandCarUpdateActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int id) {
		activity.finish();
	}
}
