/*
 * Click handler on the contact tab that asks the activity to show its managed dialog with id 2.
 */
package ralnono.gczx.shop4s.other;

import android.view.View;

class ContactDialogClickListener implements View.OnClickListener {

	final TabContactActivity activity;

	ContactDialogClickListener(TabContactActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.showDialog(2);
	}

}
