/*
 * Scroll listener that copies the list's first visible position into HomeActivity on every scroll
 * callback; scroll state changes are ignored.
 */
package ralnono.gczx.shop4s.app;

import android.widget.AbsListView;

class ListScrollListener implements AbsListView.OnScrollListener {
    final HomeActivity owner;

    ListScrollListener(HomeActivity homeActivity) {
        owner = homeActivity;
    }

    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        owner.firstVisibleItem = firstVisibleItem;
    }

    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
