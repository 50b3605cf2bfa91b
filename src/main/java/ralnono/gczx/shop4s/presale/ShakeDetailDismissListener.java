/*
 * Dialog button listener for the shake detail screen that closes the dialog, whichever button was
 * pressed.
 */
package ralnono.gczx.shop4s.presale;

import android.content.DialogInterface;

class ShakeDetailDismissListener implements DialogInterface.OnClickListener
{

	final ShakeDetailActivity activity;

	ShakeDetailDismissListener(ShakeDetailActivity shakeDetailActivity)
	{
		this.activity = shakeDetailActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
	}

}
