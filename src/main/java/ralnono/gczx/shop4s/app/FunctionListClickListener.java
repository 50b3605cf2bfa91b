/*
 * Click handler for the function list screen; every click finishes FunctionListActivity.
 */
package ralnono.gczx.shop4s.app;

import android.view.View;

class FunctionListClickListener implements View.OnClickListener {
	final FunctionListActivity activity;

	FunctionListClickListener(FunctionListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
