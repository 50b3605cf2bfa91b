/*
 * Opens ProductDetailActivity for the tapped row. The row's model is passed as a Serializable
 * "Data" extra, with an "IsAllProduct" flag telling which list it came from.
 */
package ralnono.gczx.shop4s.shop;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

/**
 * 优惠卷列表项点击事件处理
 */
class ProductItemClickListener implements AdapterView.OnItemClickListener {
	
	final ProductListActivity activity;
	
	ProductItemClickListener(ProductListActivity activity){
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent();
		intent.setClass(activity, ProductDetailActivity.class);
		//传递优惠卷列表参数：优惠卷类别，优惠卷数据
		if(activity.listMode==1){
			intent.putExtra("IsAllProduct", true);
			intent.putExtra("Data", 
				(Serializable) activity.allProductItems.get(position));
			activity.startActivityForResult(intent, 4);
		}
		if(activity.listMode==2){
			intent.putExtra("IsAllProduct", false);
			intent.putExtra("Data", 
				(Serializable) activity.myProductItems.get(position));
			activity.startActivity(intent);
		}
	}

}
