/*
 * Places a phone call to the help tab's rescue number when the dialog button is pressed.
 */
package ralnono.gczx.shop4s.other;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class RescueCallListener implements DialogInterface.OnClickListener {

	final TabHelpActivity activity;

	RescueCallListener(TabHelpActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		// ACTION_CALL dials at once, without a confirmation screen, and needs the CALL_PHONE
		// permission.
		activity.startActivity(new Intent(Intent.ACTION_CALL, Uri
				.parse("tel:" + activity.rescuePhone)));
	}

}
