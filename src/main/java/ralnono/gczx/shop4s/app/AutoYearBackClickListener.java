/*
 * Back-button listener for the year chooser.
 */
package ralnono.gczx.shop4s.app;

import android.view.View;

import ralnono.gczx.shop4s.jnidnqc.R;

/**
	 * 返回
	 *
	 */
	class AutoYearBackClickListener implements View.OnClickListener {

		final AutoYearChoiceActivity activity;

		AutoYearBackClickListener(AutoYearChoiceActivity autoYearChoiceActivity) {
			this.activity=autoYearChoiceActivity;
		}

		@Override
		public void onClick(View v) {
			// Only the view with id autoselectnew_btn_back finishes the activity. Clicks from any
			// other view that shares this listener do nothing.
			switch (v.getId()) {
			case R.id.autoselectnew_btn_back:
				activity.finish();
				break;
			default:
				break;
			}
		}

}
