/*
 * Main-thread receiver for FunctionListLoadThread results. It merges a page into the static
 * function list, updates the paging state, shows or hides the load-more footer, and creates or
 * refreshes the adapter.
 */
package ralnono.gczx.shop4s.app;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能列表加载结果：what 0 第一页，1 下一页；obj 为加载到的列表（失败为null）
 */
class FunctionListHandler extends Handler {
	final FunctionListActivity activity;

	FunctionListHandler(FunctionListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		List list = (List) msg.obj;
		activity.loadingLayout.setVisibility(View.GONE);
		// Clearing loading lets FunctionListScrollListener request another page.
		activity.loading = false;
		// lastCount drives both the footer below and the scroll listener: only a full page
		// suggests more data. A failed load counts as 0, which stops paging.
		activity.lastCount = list == null ? 0 : list.size();
		if (list != null) {
			if (msg.what == 0) {
				// A first-page result replaces the list with a new instance and resets pageIndex
				// to 1. A next-page result increments pageIndex, from 1 to 2 for example.
				FunctionListActivity.functionList = new ArrayList();
				activity.pageIndex = 1;
			} else {
				activity.pageIndex++;
			}
			FunctionListActivity.functionList.addAll(list);
		}
		if (activity.lastCount == activity.pageSize) {
			if (activity.listView.getFooterViewsCount() == 0) {
				// The footer is non-selectable and is added only if no footer is present yet.
				activity.listView.addFooterView(activity.footerView, null, false);
			}
		} else if (activity.listView.getFooterViewsCount() > 0) {
			activity.listView.removeFooterView(activity.footerView);
		}
		if (activity.adapter == null) {
			// If the first load fails and no earlier data exists, there is nothing to show, so no
			// adapter is created.
			if (FunctionListActivity.functionList == null) {
				return;
			}
			activity.adapter = new FunctionListAdapter(activity);
			activity.listView.setAdapter(activity.adapter);
		} else {
			activity.adapter.notifyDataSetChanged();
		}
	}
}
