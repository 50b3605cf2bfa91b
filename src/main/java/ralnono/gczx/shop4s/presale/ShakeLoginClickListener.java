/*
 * Dialog button listener that opens the user login screen from the shake list activity.
 */
package ralnono.gczx.shop4s.presale;

import android.content.DialogInterface;
import android.content.Intent;

import ralnono.gczx.shop4s.user.UserLoginActivity;

class ShakeLoginClickListener implements DialogInterface.OnClickListener {
	final ShakeListActivity activity;

	ShakeLoginClickListener(ShakeListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The button index is ignored, so any button given this listener leads to login.
		this.activity.startActivity(new Intent(this.activity, UserLoginActivity.class));
	}
}
