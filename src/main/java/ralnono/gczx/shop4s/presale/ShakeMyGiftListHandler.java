/*
 * Handles the gift-list loader's messages on the UI thread. Message 0 appends a page of records,
 * starting new record and bitmap lists when arg1 is 1, then creates or refreshes the adapter.
 * Message 1 removes the load-more footer, and message 2 swaps the list for the empty layout.
 */
package ralnono.gczx.shop4s.presale;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import ralnono.gczx.model.LotteryActivity;

class ShakeMyGiftListHandler extends Handler {
	final ShakeMyGiftListActivity activity;

	ShakeMyGiftListHandler(ShakeMyGiftListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 0:
			if (msg.arg1 == 1) {
				// 每次需要更新列表
				ShakeMyGiftListActivity.records = new ArrayList<LotteryActivity>();
				this.activity.bitmaps = new ArrayList<Bitmap>();
			}
			// 将返回的数据添加到list
			for (LotteryActivity record : (List<LotteryActivity>) msg.obj) {
				ShakeMyGiftListActivity.records.add(record);
				// Adds a null slot for each record, so that positions in bitmaps stay aligned with
				// records.
				this.activity.bitmaps.add(null);
			}
			if (this.activity.adapter == null) {
				// The footer is added only when the first load exactly fills its pages, e.g.
				// pageSize 10, pageNo 1 and 10 records. It stays hidden until scrolling shows it.
				if (ShakeMyGiftListActivity.records.size() == this.activity.pageSize * this.activity.pageNo) {
					this.activity.listView.addFooterView(this.activity.footerView);
					this.activity.footerView.setVisibility(View.GONE);
				}
				this.activity.adapter = new ShakeMyGiftListAdapter(this.activity, this.activity, ShakeMyGiftListActivity.records);
				this.activity.listView.setAdapter(this.activity.adapter);
			} else {
				this.activity.adapter.notifyDataSetChanged();
				this.activity.footerView.setVisibility(View.GONE);
			}
			break;
		case 1:
			if (this.activity.listView.getFooterViewsCount() > 0) {
				this.activity.listView.removeFooterView(this.activity.footerView);
			}
			break;
		case 2:
			// 影藏列表层
			this.activity.listView.setVisibility(View.GONE);
			// 显示为空层
			this.activity.nullLayout.setVisibility(View.VISIBLE);
			break;
		}
	}
}
