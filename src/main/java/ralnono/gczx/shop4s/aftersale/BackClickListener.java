/*
 * Closes the owning tab activity when its back button is clicked, by calling finish on it.
 */
package ralnono.gczx.shop4s.aftersale;

import android.view.View;

class BackClickListener implements View.OnClickListener {
	final TabMaintainCarActivity activity;
	BackClickListener(TabMaintainCarActivity activity){this.activity=activity;}
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
