/*
 * Positive button of the exit dialog: it asks ActivityHelper's activity manager to pop every
 * activity it tracks, not just finish this viewer.
 */
package ralnono.gczx.shop4s.carhall;

import android.content.DialogInterface;

import ralnono.gczx.tool.ActivityHelper;

class PictureExitClickListener implements DialogInterface.OnClickListener {
	final CarHallPictureViewActivity activity;

	PictureExitClickListener(CarHallPictureViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		ActivityHelper.getActivityManager().popAllActivity();				
	}
}
