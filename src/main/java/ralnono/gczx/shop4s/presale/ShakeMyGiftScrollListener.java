/*
 * Tracks the index of the last visible record. When scrolling stops on the last record of the
 * loaded pages, it shows the footer and asks the activity for the next page.
 */
package ralnono.gczx.shop4s.presale;

import android.view.View;
import android.widget.AbsListView;

class ShakeMyGiftScrollListener implements AbsListView.OnScrollListener {
	final ShakeMyGiftListActivity activity;

	ShakeMyGiftScrollListener(ShakeMyGiftListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// 如果有底部加载视图，则减2
		if (this.activity.listView.getFooterViewsCount() > 0) {
			// The footer takes one visible slot, so it is subtracted as well. For example, first 5
			// with 6 visible and a footer gives record index 9.
			this.activity.lastVisibleItem = firstVisibleItem + visibleItemCount - 2;
		} else {
			this.activity.lastVisibleItem = firstVisibleItem + visibleItemCount - 1;
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// 已加载的最后一条被显示且停止滚动时
		if (this.activity.lastVisibleItem == this.activity.pageSize * this.activity.pageNo - 1 && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
			this.activity.footerView.setVisibility(View.VISIBLE);
			// 去取下一页数据
			this.activity.loadData(true);
		}
	}
}
