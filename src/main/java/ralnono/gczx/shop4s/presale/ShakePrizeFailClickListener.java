/*
 * Handles the six buttons on the shake failure screen: five of them close the screen, while the
 * times-out "no" button switches it to result layout 1.
 */
package ralnono.gczx.shop4s.presale;

import android.view.View;

import ralnono.gczx.shop4s.jnidnqc.R;

class ShakePrizeFailClickListener implements View.OnClickListener {
	final ShakePrizeFailActivity activity;

	ShakePrizeFailClickListener(ShakePrizeFailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 再试一次
		case R.id.shakefail_btn_retry:
			this.activity.finish();
			break;
		case R.id.shakefail_btn_timesoutok:
			this.activity.finish();
			break;
		case R.id.shakefail_btn_shakeoutok:
			this.activity.finish();
			break;
		case R.id.shakefail_btn_timesoutno:
			// Unlike the other buttons, this keeps the screen open and changes its layout.
			this.activity.showResultLayout(1);
			break;
		case R.id.shakefail_btn_overprizeok:
			this.activity.finish();
			break;
		case R.id.shakefail_btn_smile:
			this.activity.finish();
			break;
		}
	}
}
