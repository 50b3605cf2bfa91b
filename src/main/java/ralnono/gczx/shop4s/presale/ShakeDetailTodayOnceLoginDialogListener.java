/*
 * Dialog button listener that starts the user login screen from the today-once detail activity
 * without finishing it. The detail activity therefore stays beneath the login screen.
 */
package ralnono.gczx.shop4s.presale;

import android.content.DialogInterface;
import android.content.Intent;

import ralnono.gczx.shop4s.user.UserLoginActivity;

class ShakeDetailTodayOnceLoginDialogListener implements DialogInterface.OnClickListener
{
	final ShakeDetailTodayOnceActivity activity;

	ShakeDetailTodayOnceLoginDialogListener(ShakeDetailTodayOnceActivity shakeDetailTodayOnceActivity)
	{
		this.activity = shakeDetailTodayOnceActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		activity.startActivity(new Intent(activity, UserLoginActivity.class));
	}
}
