/*
 * Scroll listener that records the last visible data row and asks the activity for the next page
 * when scrolling stops on the last loaded row.
 */
package ralnono.gczx.shop4s.aftersale;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

class LoadMoreScrollListener implements OnScrollListener {

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if(activity.listView.getFooterViewsCount()>0)
			lastVisiblePosition = firstVisibleItem + visibleItemCount - 2;
		else
			lastVisiblePosition = firstVisibleItem + visibleItemCount - 1;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// With pageSize 10 on page 2, loading starts only when row 19 is the last visible data row
		// and the list is idle.
		if ((lastVisiblePosition == activity.pageSize*activity.currentPage-1) && (scrollState == OnScrollListener.SCROLL_STATE_IDLE)) {
			activity.loadingFooter.setVisibility(View.VISIBLE);
			activity.loadHotSales(true);
		} 
	}
	
	private int lastVisiblePosition;
	
	LoadMoreScrollListener(SaleActivtyListActivity activity) {
		this.activity = activity;
	}
	
	final SaleActivtyListActivity activity;
}
