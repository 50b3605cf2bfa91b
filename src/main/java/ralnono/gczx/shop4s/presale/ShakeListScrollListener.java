/*
 * Loads the next page when scrolling stops on the last loaded record. onScroll tracks the index of
 * the last visible record, and onScrollStateChanged compares it with the end of the pages loaded
 * so far.
 */
package ralnono.gczx.shop4s.presale;

import android.view.View;
import android.widget.AbsListView;

class ShakeListScrollListener implements AbsListView.OnScrollListener
{
	final ShakeListActivity activity;

	ShakeListScrollListener(ShakeListActivity shakeListActivity)
	{
		this.activity = shakeListActivity;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
	{
		if (activity.listView.getFooterViewsCount() > 0) {
			// The footer occupies one visible row, so it is subtracted. For example, first 5 with
			// 6 visible and a footer gives last record 9.
			activity.lastVisibleItem = firstVisibleItem + visibleItemCount - 2;
		} else {
			activity.lastVisibleItem = firstVisibleItem + visibleItemCount - 1;
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState)
	{
		// The match holds only at the end of full pages. For example, pageSize 10 with pageNo 2
		// needs index 19 and the idle state; the footer is then shown and loadData(true) requests
		// more.
		if (activity.lastVisibleItem == activity.pageSize * activity.pageNo - 1 && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
			activity.footerView.setVisibility(View.VISIBLE);
			activity.loadData(true);
		}
	}
}
