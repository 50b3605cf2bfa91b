/*
 * Computes the index of the last visible data row. When scrolling stops with that row at the end
 * of the last full page, it shows the footer and loads the next page.
 */
package ralnono.gczx.service;

import android.view.View;
import android.widget.AbsListView;

class PushListScrollListener implements AbsListView.OnScrollListener {
	final PushListActivity activity;

	PushListScrollListener(PushListActivity activity) {
		this.activity = activity;
	}

	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if(this.activity.listView.getFooterViewsCount() > 0){
			// The footer counts as a visible row, so one more is subtracted.
			this.activity.loadedCount  = firstVisibleItem + visibleItemCount - 2;
		}else{
			this.activity.loadedCount  = firstVisibleItem + visibleItemCount - 1;
		}
	}

	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// With pageSize 10 and pageIndex 1 this fires at row 9.
		if(this.activity.loadedCount == this.activity.pageSize*this.activity.pageIndex - 1){
			if(scrollState == SCROLL_STATE_IDLE){
				this.activity.footerView.setVisibility(View.VISIBLE);
				this.activity.loadList(true);
			}
		}
		
	}


}
