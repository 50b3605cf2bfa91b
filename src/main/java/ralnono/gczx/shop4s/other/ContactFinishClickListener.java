/*
 * Click handler that closes the contact tab activity by calling finish on it.
 */
package ralnono.gczx.shop4s.other;

import android.view.View;

class ContactFinishClickListener implements View.OnClickListener {

	final TabContactActivity activity;

	ContactFinishClickListener(TabContactActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.finish();
	}

}
