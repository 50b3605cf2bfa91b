/*
 * Scroll listener that pages the not-taken list. It tracks the last visible data row in
 * notTakeOffset. When scrolling stops on the last loaded row, it shows the footer and fetches
 * more, either by a fresh refresh or by the next cached-range page.
 */
package ralnono.gczx.shop4s.presale;

import android.view.View;
import android.widget.AbsListView;

/**
 * 列表滚动监听
 * 
 *
 */
class SurveyListScrollListener implements AbsListView.OnScrollListener {
	final SurveyListActivity activity;

	SurveyListScrollListener(SurveyListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScroll(android.widget.AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		if (activity.notTakeListView.getFooterViewsCount() > 0) {
			// Excludes the footer row; e.g. first 8, visible 12, with footer gives 18.
			activity.notTakeOffset = firstVisibleItem + visibleItemCount - 2;
		} else {
			activity.notTakeOffset = firstVisibleItem + visibleItemCount - 1;
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView v, int state) {
		// With pageSize 10 and notTakePageIndex 2, this fires only when row 19 is last visible and
		// the list is idle.
		if (activity.notTakeOffset == activity.pageSize * activity.notTakePageIndex
				- 1 && state == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
			activity.notTakeFooterView.setVisibility(View.VISIBLE);
			// A notTakeLastId of -1 sends the request through refreshGiftList instead of a range
			// load.
			if(activity.notTakeLastId == -1){
				activity.refreshGiftList(true);
			}
			else{
				// The range starts after the cached items; with 20 cached and pageSize 10 it
				// requests items 21 to 30.
				int count = 0;
				if(activity.cachedGifts != null){
					count = activity.cachedGifts.size();
				}
				// The page index grows before the load, so the next trigger row becomes pageSize
				// times the new index, minus one.
				activity.notTakePageIndex++;
				activity.loadGiftPage(count + 1, count + activity.pageSize);
			}
		}
	}
}
