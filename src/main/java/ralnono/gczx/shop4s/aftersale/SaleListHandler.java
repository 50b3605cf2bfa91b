/*
 * Handler that applies loader results on the UI thread: code 0 creates the adapter for the first
 * non-empty batch or refreshes it later, code 1 removes the loading footer, and code 3 shows the
 * empty layout.
 */
package ralnono.gczx.shop4s.aftersale;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class SaleListHandler extends Handler {
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		switch (msg.what) {
		case 0:
			if (activity.adapter == null) {
				if((activity.hotSales !=null)&&(activity.hotSales.size()>0)){
					activity.listView.setVisibility(View.VISIBLE);
					activity.nullLayout.setVisibility(View.GONE);
					// A first batch exactly one page long may have more pages behind it, so the
					// footer is added but hidden until the scroll listener shows it.
					if(activity.hotSales.size()==activity.pageSize){
						activity.listView.addFooterView(activity.loadingFooter);
						activity.loadingFooter.setVisibility(View.GONE);
					}
					activity.adapter = new SaleListAdapter(
							activity,
							activity,
							activity.hotSales,activity.bitmaps);
	                activity.listView.setAdapter(activity.adapter);
				}
			} else {				
				// Later batches are already appended to the shared hotSales list, so a refresh is
				// enough.
				activity.adapter.notifyDataSetChanged();
				activity.loadingFooter.setVisibility(View.GONE);
			}
			break;
		case 1:
			//如果已下载完，删除loading界面
			if(activity.listView.getFooterViewsCount()>0)
				activity.listView.removeFooterView(activity.loadingFooter);	
			break;
		case 3:
			activity.listView.setVisibility(View.GONE);
			activity.nullLayout.setVisibility(View.VISIBLE);
			break;
		default:
			break;
		}
	}
	
	SaleListHandler(SaleActivtyListActivity activity) {
		this.activity = activity;
	}
	
	final SaleActivtyListActivity activity;
}
