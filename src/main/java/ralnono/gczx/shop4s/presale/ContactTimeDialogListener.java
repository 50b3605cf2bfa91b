/*
 * Copies the picked contact-time option into the contact-time field. The label is read at the
 * clicked index from the array_contacttime string resource.
 */
package ralnono.gczx.shop4s.presale;

import android.content.DialogInterface;

import ralnono.gczx.shop4s.jnidnqc.R;

class ContactTimeDialogListener implements DialogInterface.OnClickListener {
	
	final ActivitySignupActivity activity;
	
	ContactTimeDialogListener(ActivitySignupActivity activity){
		this.activity=activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.contactTimeView.setText(activity.getResources().getStringArray(
				R.array.array_contacttime)[which]);
	}
}
