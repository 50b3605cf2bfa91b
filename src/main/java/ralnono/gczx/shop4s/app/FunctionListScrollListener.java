/*
 * Scroll listener that starts a next-page FunctionListLoadThread once the end of the list is
 * reached.
 */
package ralnono.gczx.shop4s.app;

import android.widget.AbsListView;

/**
 * 滚动到底部时加载下一页
 */
class FunctionListScrollListener implements AbsListView.OnScrollListener {
	final FunctionListActivity activity;

	FunctionListScrollListener(FunctionListActivity activity) {
		this.activity = activity;
	}

	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// This fires only when the last row is visible, no load is running and the previous page
		// was full; a short page means the end was reached.
		if (totalItemCount > 0 && firstVisibleItem + visibleItemCount == totalItemCount
				&& !activity.loading && activity.lastCount == activity.pageSize) {
			// loading is set before the thread starts so that the many onScroll calls that follow
			// don't start a second load; FunctionListHandler clears it.
			activity.loading = true;
			new FunctionListLoadThread(activity, true).start();
		}
	}

	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
