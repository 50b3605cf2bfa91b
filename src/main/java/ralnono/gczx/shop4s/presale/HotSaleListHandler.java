/*
 * Applies the results posted by HotSaleLoadThread to the list activity on the handler's thread.
 * Message 0 appends a page to the shared hotSales list, then builds the adapter the first time or
 * refreshes it on later calls. Message 1 removes the load-more footer, and message 3 swaps the
 * list for the empty-data layout.
 */
package ralnono.gczx.shop4s.presale;

import android.os.Handler;
import android.view.View;

import java.util.ArrayList;

import ralnono.gczx.model.HotSaleInfo;
import ralnono.gczx.shop4s.app.LingApplication;

/**
 * 活动列表消息处理器
 * 
 */
class HotSaleListHandler extends Handler {
	
	final HotSaleListActivity listActivity;
	
	HotSaleListHandler(HotSaleListActivity activity) {
		listActivity = activity;
	}
	
	@Override
	public void handleMessage(android.os.Message msg) {
		super.handleMessage(msg);
		
		switch (msg.what) {
		//加载并初始化数据显示列表
		case 0:
			// 加载线程取得的一页在界面线程添加到列表
			if (msg.obj != null) {
				for (HotSaleInfo hs : (ArrayList<HotSaleInfo>) msg.obj) {
					listActivity.hotSales.add(hs);
					// Adds one null bitmap slot per item so bitmaps stays the same length as
					// hotSales, because HotSaleAdapter indexes both by position.
					listActivity.bitmaps.add(null);
				}
			}
			// 第一次
			if (listActivity.adapter == null) {
				if (listActivity.hotSales != null && listActivity.hotSales.size() > 0) {
					//显示列表
					listActivity.listView.setVisibility(View.VISIBLE);
					listActivity.nullLayout.setVisibility(View.GONE);
					// 适配器
					if (listActivity.hotSales.size() == listActivity.pageSize) {
						listActivity.listView.addFooterView(listActivity.loadMoreView);
						listActivity.loadMoreView.setVisibility(View.GONE);
					}
					listActivity.adapter = new HotSaleAdapter(listActivity, listActivity, listActivity.hotSales, listActivity.bitmaps);
					listActivity.listView.setAdapter(listActivity.adapter);
					if (LingApplication.isHavNetWork()) {
						// The list is saved to the local database, with 1 as the second argument,
						// only while the application reports a network connection.
						listActivity.dbHelper.addHotSaleList(listActivity.hotSales, 1);
					}
				}
			// 非第一次
			} else {
				listActivity.adapter.notifyDataSetChanged();
				listActivity.loadMoreView.setVisibility(View.GONE);
			}
			break;
			
		//移除"加载更多"视图
		case 1:
			if (listActivity.listView.getFooterViewsCount() > 0) {
				listActivity.listView.removeFooterView(listActivity.loadMoreView);
			}
			break;
		//显示"无数据"视图
		case 3:
			listActivity.listView.setVisibility(View.GONE);
			listActivity.nullLayout.setVisibility(View.VISIBLE);
			break;
			
		default:
			break;
		}
	}
}
