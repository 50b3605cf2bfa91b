/*
 * Tracks the index of the last visible car row while scrolling. When scrolling stops exactly at
 * the end of the loaded pages, it shows the footer and asks the activity to load the next page.
 */
package ralnono.gczx.shop4s.carhall;

import android.view.View;
import android.widget.AbsListView;

/**
 * 动态加载监听器.当滑动到列表底部时加载更多内容
 */
class CarListScrollListener implements AbsListView.OnScrollListener {
	final CarHallListActivity activity;

	CarListScrollListener(CarHallListActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// When a footer is attached, the last visible position is the footer itself, so one more
		// is subtracted to reach the last data row.
		if (activity.carListView.getFooterViewsCount() > 0)
			lastVisibleItem = (firstVisibleItem + visibleItemCount) - 2;
		else
			lastVisibleItem = (firstVisibleItem + visibleItemCount) - 1;
	}

	@Override
	public void onScrollStateChanged(AbsListView absListView, int state) {

		// The last loaded row is pageSize * pageIndex - 1. For example, pageSize 10 and pageIndex
		// 2 trigger at row 19. After a short page of 5 rows, the last row is 14, which never
		// equals 19.
		if (lastVisibleItem == activity.pageSize * activity.pageIndex - 1
				&& state == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
			activity.footerView.setVisibility(View.VISIBLE);
			activity.loadData(true);
		}
	}

	private int lastVisibleItem;
}
