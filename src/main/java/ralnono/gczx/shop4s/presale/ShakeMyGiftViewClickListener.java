/*
 * Click listener tied to the gift list activity; a click only queries the clicked view's id.
 */
package ralnono.gczx.shop4s.presale;

import android.view.View;

class ShakeMyGiftViewClickListener implements View.OnClickListener {
	final ShakeMyGiftListActivity activity;

	ShakeMyGiftViewClickListener(ShakeMyGiftListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		v.getId();
	}
}
