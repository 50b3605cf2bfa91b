/*
 * Back button handler for the hot sale list: closes the list and opens the sale activity list
 * screen with custom animations.
 */
package ralnono.gczx.shop4s.presale;

import android.content.Intent;
import android.view.View;

import ralnono.gczx.shop4s.aftersale.SaleActivtyListActivity;
import ralnono.gczx.shop4s.jnidnqc.R;

class HotSaleListBackListener implements View.OnClickListener {
	
	final HotSaleListActivity listActivity;
	
	HotSaleListBackListener(HotSaleListActivity activity) {
		listActivity = activity;
	}

	@Override
	public void onClick(View v) {
		listActivity.finish();
		listActivity.startActivity(new Intent(listActivity,SaleActivtyListActivity.class));
		// overridePendingTransition must come right after startActivity or finish to affect this
		// transition.
		listActivity.overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
	}
}
