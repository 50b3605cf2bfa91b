/*
 * Scroll listener for the taken-gift list that pages in more gifts. onScroll records the index of
 * the last visible data row in takenOffset. onScrollStateChanged then loads the next page once
 * that row is the last one loaded and scrolling has stopped.
 */
package ralnono.gczx.shop4s.presale;

import android.view.View;
import android.widget.AbsListView;

/**
 * 列表滚动监听
 * 
 *
 */
class GiftListScrollListener implements AbsListView.OnScrollListener {
	final SurveyListActivity activity;

	GiftListScrollListener(SurveyListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScroll(android.widget.AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// A footer counts as a visible child, so one extra is subtracted; e.g. first 5, visible
		// 10, with footer gives 13.
		if (activity.giftListView.getFooterViewsCount() > 0) {
			activity.takenOffset = firstVisibleItem + visibleItemCount - 2;
		} else {
			activity.takenOffset = firstVisibleItem + visibleItemCount - 1;
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView v, int state) {
		// With pageSize 10 and takenPageIndex 2, loading starts only when row 19 is the last
		// visible row and the list is idle.
		if (activity.takenOffset == activity.pageSize * activity.takenPageIndex
				- 1 && state == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
			activity.giftFooterView.setVisibility(View.VISIBLE);
			activity.loadMoreGifts(true);
		}
	}
}
