/*
 * UI-thread handler that merges pages of lotteries into the shake list. Code 0 appends msg.obj to
 * the static records list and adds one null slot per record to bitmaps; arg1 == 1 first clears
 * both lists, the adapter and pageNo for a full reload. Code 1 drops the footer, and code 2 swaps
 * the list for the empty layout.
 */
package ralnono.gczx.shop4s.presale;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import ralnono.gczx.model.Lottery;

class ShakeListHandler extends Handler
{
	final ShakeListActivity activity;

	ShakeListHandler(ShakeListActivity shakeListActivity)
	{
		super();
		this.activity = shakeListActivity;
	}

	@Override
	public void handleMessage(Message msg)
	{

		super.handleMessage(msg);
		switch (msg.what) {
		case 0:
			if (msg.arg1 == 1) {
				activity.adapter = null;
				// 每次需要更新列表, 从第一页重新分页
				activity.pageNo = 1;
				ShakeListActivity.records = new ArrayList<Lottery>();
				activity.bitmaps = new ArrayList<Bitmap>();
			}
			// 将返回的数据添加到list
			for (Lottery record : (List<Lottery>) msg.obj) {
				ShakeListActivity.records.add(record);
				// A null slot keeps bitmaps index-aligned with records until an image is loaded
				// for that row.
				activity.bitmaps.add(null);
			}
			if (activity.adapter == null) {
				// The footer goes in, hidden, only when every page so far came back full. For
				// example, pageSize 10 with pageNo 1 and 10 records means another page may exist.
				// The scroll listener shows it.
				if (activity.records.size() == activity.pageSize * activity.pageNo) {
					if (activity.listView.getFooterViewsCount() == 0) {
						activity.listView.addFooterView(activity.footerView);
					}
					activity.footerView.setVisibility(View.GONE);
				}
				activity.adapter = new ShakeListAdapter(activity, activity, activity.records);
				activity.listView.setAdapter(activity.adapter);
			} else {
				activity.adapter.notifyDataSetChanged();
				// The footer is hidden again once a later page has arrived.
				activity.footerView.setVisibility(View.GONE);
			}
			break;
		case 1:
			if (activity.listView.getFooterViewsCount() > 0) {
				activity.listView.removeFooterView(activity.footerView);
			}
			break;
		case 2:
			activity.listView.setVisibility(View.GONE);
			activity.nullLayout.setVisibility(View.VISIBLE);
			break;
		}

	}
}
