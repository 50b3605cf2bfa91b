/*
 * Opens the about screen: a click on the bound view starts AboutActivity, using the contact tab
 * activity it holds as the context.
 */
package ralnono.gczx.shop4s.other;

import android.content.Intent;
import android.view.View;

import ralnono.gczx.shop4s.app.AboutActivity;

class AboutClickListener implements View.OnClickListener {

	final TabContactActivity activity;

	AboutClickListener(TabContactActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.startActivity(new Intent(activity, AboutActivity.class));
	}

}
