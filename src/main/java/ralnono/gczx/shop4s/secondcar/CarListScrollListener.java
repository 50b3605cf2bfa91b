/*
 * Starts loading the next page when the list comes to rest with its last loaded car visible.
 */
package ralnono.gczx.shop4s.secondcar;

import android.view.View;
import android.widget.AbsListView;

class CarListScrollListener implements AbsListView.OnScrollListener {
	final SecondHandCarListActivity activity;
	private int lastVisibleItem;

	CarListScrollListener(SecondHandCarListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// The footer row is counted in visibleItemCount, so one more is subtracted to get the
		// index of the last car.
		if (activity.listView.getFooterViewsCount() > 0)
			lastVisibleItem = firstVisibleItem + visibleItemCount - 2;
		else
			lastVisibleItem = firstVisibleItem + visibleItemCount - 1;

	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Example: pageSize 10, pageNumber 2 and failCount 1 fire only when item 18 is last
		// visible, which is the final index of 19 loaded rows.
		if (lastVisibleItem == activity.pageSize * activity.pageNumber - 1 - activity.failCount)
			if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
				activity.footerView.setVisibility(View.VISIBLE);
				SecondHandCarListActivity.startReload(activity, true);
			}
	}
}
