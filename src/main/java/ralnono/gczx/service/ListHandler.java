/*
 * Rebuilds MessageListActivity's list rows from its messages field when a message with what 1
 * arrives on the UI thread.
 */
package ralnono.gczx.service;

import android.os.Handler;
import android.os.Message;

import ralnono.gczx.model.HotSale;

class ListHandler extends Handler {

	final MessageListActivity activity;
	
	ListHandler(final MessageListActivity a){
		activity = a;
	}
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		switch (msg.what) {
		case 1:
			// 通知消息 (重新加载时先清除已显示的)
			activity.listLayout.removeAllViews();
			if (activity.messages != null && activity.messages.size() > 0) {
				for (int i = 0; i < activity.messages.size(); i++) {
					// The index passed is absolute across pages: with pageSize 6 and pageIndex 2,
					// the rows get 6 through 11.
					activity.listLayout.addView(activity.createItemView(
							(HotSale) activity.messages.get(i),
							(activity.pageIndex - 1) * activity.pageSize + i));
				}
			}
			break;
		}
	}
}
