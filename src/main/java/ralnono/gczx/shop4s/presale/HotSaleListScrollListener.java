/*
 * Watches scrolling on the hot sale list and, once it stops on the last row of the loaded pages,
 * shows the load-more view and loads the next page.
 */
package ralnono.gczx.shop4s.presale;

import android.view.View;
import android.widget.AbsListView;

class HotSaleListScrollListener implements AbsListView.OnScrollListener {
	
	final HotSaleListActivity listActivity;
	
	private int lastVisibleItem;
	
	HotSaleListScrollListener(HotSaleListActivity activity) {
		listActivity = activity;
	}
	
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		if (listActivity.listView.getFooterViewsCount() > 0) {
			// The footer counts as a visible item, so it is left out: first 10, 6 visible with
			// footer gives 14.
			lastVisibleItem = firstVisibleItem + visibleItemCount - 2;
		} else {
			lastVisibleItem = firstVisibleItem + visibleItemCount - 1;
		}
	}
	
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// With pageSize 10 and pageNo 2, loading fires when the last visible index is 19.
		if (lastVisibleItem == listActivity.pageSize * listActivity.pageNo-1
				&& scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
			// 显示"下一页..."
			listActivity.loadMoreView.setVisibility(View.VISIBLE);
			// 加载更多
			listActivity.loadData(true);
		}
	}
}
