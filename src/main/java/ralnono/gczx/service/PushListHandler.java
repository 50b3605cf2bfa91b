/*
 * Runs on the UI thread and applies the results that the background threads post, keyed by
 * msg.what. Code 0 appends a page, 1 drops the load-more footer and 2 shows the empty layout.
 * Codes 4 and 5 open hot-sale or shake details from data the threads stored on the activity.
 */
package ralnono.gczx.service;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import ralnono.gczx.shop4s.presale.HotSaleDetailActivity;
import ralnono.gczx.shop4s.presale.ShakeDetailActivity;

class PushListHandler extends Handler {
	final PushListActivity activity;

	PushListHandler(PushListActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 0:
			// An arg1 of 1 marks a refresh, so items and the parallel pictures list are replaced
			// before the page is appended.
			if (msg.arg1 == 1) {
				PushListActivity.items = new ArrayList();
				this.activity.pictures = new ArrayList();
			}
			List pushList = (List) msg.obj;
			for (int i=0; i < pushList.size(); i++){
				PushListActivity.items.add(pushList.get(i));
				// A null slot for each item keeps pictures aligned with items for the adapter.
				this.activity.pictures.add(null);
			}
			if (this.activity.adapter == null) {
				// The footer is added only when every loaded page was full, for example 20 items
				// after page 2 of size 10, because only then may more pages exist.
				if (PushListActivity.items.size() == this.activity.pageSize * this.activity.pageIndex) {
					this.activity.listView.addFooterView(this.activity.footerView);
					this.activity.footerView.setVisibility(View.GONE);
				}
				this.activity.adapter = new PushListAdapter(this.activity, this.activity, PushListActivity.items);
				this.activity.listView.setAdapter(this.activity.adapter);
			} else {
				this.activity.adapter.notifyDataSetChanged();
				this.activity.footerView.setVisibility(View.GONE);
			}
			break;
		case 4:
			Intent iDetail = new Intent(this.activity,HotSaleDetailActivity.class);
			iDetail.putExtra("HotSale", this.activity.hotSaleInfo);
			this.activity.startActivity(iDetail);
			break;
		case 5:
			iDetail = new Intent(this.activity,ShakeDetailActivity.class);
			iDetail.putExtra("VLotteryActivity", this.activity.lotteryActivity);
			this.activity.startActivity(iDetail);
			break;
		case 1:
			if (this.activity.listView.getFooterViewsCount() > 0) {
				this.activity.listView.removeFooterView(this.activity.footerView);
			}
			break;
		case 2:
			this.activity.listView.setVisibility(View.GONE);
			this.activity.emptyLayout.setVisibility(View.VISIBLE);
			break;
		case 3:
		}
	}
}
