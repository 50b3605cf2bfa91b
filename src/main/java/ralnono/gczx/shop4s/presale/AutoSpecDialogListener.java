/*
 * Records which vehicle type was picked in the type dialog and shows its label. The submit thread
 * later uses that index to read items.
 */
package ralnono.gczx.shop4s.presale;

import android.content.DialogInterface;

class AutoSpecDialogListener implements DialogInterface.OnClickListener {
	
	final ActivitySignupActivity activity;
	
	AutoSpecDialogListener(ActivitySignupActivity activity){
		this.activity=activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.selectedIndex=which;
		activity.carTypeView.setText(activity.choices[which]);
	}
}
