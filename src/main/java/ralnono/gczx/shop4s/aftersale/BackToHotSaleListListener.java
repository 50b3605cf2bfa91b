/*
 * Click handler that leaves the sale list screen and opens the hot sale list screen, using the
 * app's enter and exit animations.
 */
package ralnono.gczx.shop4s.aftersale;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.shop4s.presale.HotSaleListActivity;

/**
 * 返回促销列表
 */
class BackToHotSaleListListener implements OnClickListener {
	@Override
	public void onClick(View v) {
		// The list screen is finished first so that it is not left on the back stack.
		activity.finish();
		activity.startActivity(new Intent(activity, HotSaleListActivity.class));
		activity.overridePendingTransition(R.anim.anim_enter,
				R.anim.anim_exit);
	}
	
	BackToHotSaleListListener(SaleActivtyListActivity activity) {
		this.activity = activity;
	}
	
	final SaleActivtyListActivity activity;
}
