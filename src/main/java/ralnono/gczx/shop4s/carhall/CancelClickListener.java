/*
 * Dialog button handler that only cancels the dialog it belongs to; the stored activity is never
 * used.
 */
package ralnono.gczx.shop4s.carhall;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
	final CarHallAutoBasicParamActivity activity;
	CancelClickListener(CarHallAutoBasicParamActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
