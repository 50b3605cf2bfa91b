/*
 * Click handler that closes the help tab activity by calling finish on it.
 */
package ralnono.gczx.shop4s.other;

import android.view.View;

class HelpFinishClickListener implements View.OnClickListener {

	final TabHelpActivity activity;

	HelpFinishClickListener(TabHelpActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.finish();
	}

}
