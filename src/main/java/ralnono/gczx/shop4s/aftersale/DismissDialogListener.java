/*
 * Dialog button handler that removes dialog id 1 from the plan activity, so the next showDialog(1)
 * builds that dialog afresh.
 */
package ralnono.gczx.shop4s.aftersale;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
	final MaintainPlanActivity activity;

	DismissDialogListener(MaintainPlanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.removeDialog(1);
	}
}
