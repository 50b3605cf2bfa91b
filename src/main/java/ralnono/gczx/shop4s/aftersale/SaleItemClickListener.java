/*
 * Opens the sale detail screen for a tapped row and passes that row's hot sale as the extra
 * "HotSale".
 */
package ralnono.gczx.shop4s.aftersale;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import java.io.Serializable;

/**
 *  列表项点击事件
 */
class SaleItemClickListener implements OnItemClickListener {
	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		Intent intent = new Intent();
		intent.setClass(activity, SaleActivityDetailActivity.class);
		// The cast picks the putExtra overload that stores the object as a Serializable.
		intent.putExtra("HotSale", (Serializable) activity.hotSales.get(position));
		activity.startActivity(intent);
	}
	
	SaleItemClickListener(SaleActivtyListActivity activity) {
		this.activity = activity;
	}
	
	final SaleActivtyListActivity activity;
}
