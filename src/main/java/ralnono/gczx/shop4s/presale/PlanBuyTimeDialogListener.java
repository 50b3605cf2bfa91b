/*
 * Copies the picked planned-buy-time option into the buy-time field. The label is read at the
 * clicked index from the array_planbuytime string resource.
 */
package ralnono.gczx.shop4s.presale;

import android.content.DialogInterface;

import ralnono.gczx.shop4s.jnidnqc.R;

class PlanBuyTimeDialogListener implements DialogInterface.OnClickListener {
	
	final ActivitySignupActivity activity;
	
	PlanBuyTimeDialogListener(ActivitySignupActivity activity){
		this.activity=activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.buyTimeView.setText(activity.getResources().getStringArray(
				R.array.array_planbuytime)[which]);
	}
}
