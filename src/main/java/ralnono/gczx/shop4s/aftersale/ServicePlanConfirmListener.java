/*
 * Removes dialog 1, so it is rebuilt the next time it is shown, and then submits the booking
 * through the activity.
 */
package ralnono.gczx.shop4s.aftersale;

import android.content.DialogInterface;

class ServicePlanConfirmListener implements DialogInterface.OnClickListener {
	@Override
	public void onClick(DialogInterface dialog, int id) {
		activity.removeDialog(1);
		activity.submitPlan();
	}
	
	ServicePlanConfirmListener(ServicePlanActivity activity) {
		this.activity = activity;
	}
	
	final ServicePlanActivity activity;
}
