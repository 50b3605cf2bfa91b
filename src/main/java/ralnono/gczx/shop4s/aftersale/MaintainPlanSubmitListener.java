/*
 * Confirm-dialog handler that removes dialog 1 before calling submitPlan, so a later showDialog(1)
 * recreates the dialog instead of reusing the old one.
 */
package ralnono.gczx.shop4s.aftersale;

import android.content.DialogInterface;

class MaintainPlanSubmitListener implements DialogInterface.OnClickListener {
	final MaintainPlanActivity activity;

	MaintainPlanSubmitListener(MaintainPlanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.removeDialog(1);
		activity.submitPlan();
	}
}
