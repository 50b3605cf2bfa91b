/*
 * Dialog button listener for the today-once shake detail screen that closes the dialog, whichever
 * button was pressed.
 */
package ralnono.gczx.shop4s.presale;

import android.content.DialogInterface;

class ShakeDetailTodayOnceDismissListener implements DialogInterface.OnClickListener
{
	final ShakeDetailTodayOnceActivity activity;

	ShakeDetailTodayOnceDismissListener(ShakeDetailTodayOnceActivity shakeDetailTodayOnceActivity)
	{
		this.activity = shakeDetailTodayOnceActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
	}
}
