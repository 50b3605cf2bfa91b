/*
 * Routes taps on the loading cell of the activity list to that activity, asking it to load its
 * data again.
 */
package ralnono.gczx.shop4s.presale;

import android.view.View;

import ralnono.gczx.shop4s.jnidnqc.R;

class LoadingCellClickListener implements View.OnClickListener {
	final ActivityListActivity activity;

	LoadingCellClickListener(ActivityListActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.cell_loading:
			this.activity.loadData(true);
			break;
		}
	}
}
