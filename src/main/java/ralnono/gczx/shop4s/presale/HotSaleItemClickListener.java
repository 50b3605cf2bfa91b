/*
 * Opens the hot sale detail screen for a tapped list row, passing that row's hot sale as a
 * serializable HotSale extra.
 */
package ralnono.gczx.shop4s.presale;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

class HotSaleItemClickListener implements AdapterView.OnItemClickListener {
	
	final HotSaleListActivity listActivity;
	
	HotSaleItemClickListener(HotSaleListActivity activity) {
		listActivity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		//跳转活动详情页
		Intent intent = new Intent();
		intent.setClass(listActivity, HotSaleDetailActivity.class);
		// position indexes hotSales directly, so list rows must map one-to-one onto its entries.
		intent.putExtra("HotSale", (Serializable)listActivity.hotSales.get(position));
		listActivity.startActivity(intent);
	}
}
