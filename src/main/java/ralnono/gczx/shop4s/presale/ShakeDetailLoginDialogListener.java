/*
 * Dialog button listener that opens the user login screen from the shake detail activity. It does
 * not finish that activity, so the activity stays beneath the login screen.
 */
package ralnono.gczx.shop4s.presale;

import android.content.DialogInterface;
import android.content.Intent;

import ralnono.gczx.shop4s.user.UserLoginActivity;

class ShakeDetailLoginDialogListener implements DialogInterface.OnClickListener
{

	final ShakeDetailActivity activity;

	ShakeDetailLoginDialogListener(ShakeDetailActivity shakeDetailActivity)
	{
		this.activity = shakeDetailActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		activity.startActivity(new Intent(activity, UserLoginActivity.class));
	}

}
