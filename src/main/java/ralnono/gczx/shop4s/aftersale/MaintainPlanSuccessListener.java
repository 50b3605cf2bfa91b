/*
 * Button handler for success dialog 5. dismissDialog keeps the built dialog, so the next
 * showDialog(5) reuses it.
 */
package ralnono.gczx.shop4s.aftersale;

import android.content.DialogInterface;

class MaintainPlanSuccessListener implements DialogInterface.OnClickListener {
	final MaintainPlanActivity activity;

	MaintainPlanSuccessListener(MaintainPlanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.dismissDialog(5);
	}
}
