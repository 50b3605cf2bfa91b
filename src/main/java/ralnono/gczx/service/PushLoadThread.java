/*
 * Fetches a page of push items off the UI thread and reports to the activity's handler. It sends
 * code 0 with the page, 1 when the page is short or the fetch failed, and 2 when there is nothing
 * to show.
 */
package ralnono.gczx.service;

import java.util.List;

import ralnono.gczx.api.ServiceClient;

class PushLoadThread extends Thread {
	final PushListActivity activity;
	
	private final boolean loadMore;

	PushLoadThread(PushListActivity activity, boolean loadMore) {
		this.activity = activity;
		this.loadMore = loadMore;
	}

	public void run() {
		super.run();
		ServiceClient client = new ServiceClient();
		
		List pushList = null;
		if(this.loadMore){
			// Rows are 1-based and inclusive: with pageSize 10, moving to page 2 requests rows 11
			// to 20.
			this.activity.pageIndex = this.activity.pageIndex + 1;
			pushList = client.getPushList(this.activity.pageSize * (this.activity.pageIndex - 1) + 1, 
					this.activity.pageSize * (this.activity.pageIndex));
		}else{
			pushList = client.getPushList(1,this.activity.pageSize);
		}
		
		// An empty refresh is still sent, so the handler replaces the old list with the empty one.
		if ((pushList != null) && ((pushList.size() > 0) || !this.loadMore)) {
			// 交给界面线程添加到列表 (刷新时arg1为1, 先更新列表)
			this.activity.handler.obtainMessage(0, this.loadMore ? 0 : 1, 0, pushList).sendToTarget();
		}
		if ((pushList == null) || (pushList.size() < this.activity.pageSize)) {
			this.activity.handler.sendEmptyMessage(1);
		}
		// 刷新得到的空页即为整个列表, 否则列表为原有的消息
		if (((pushList == null) || (pushList.size() == 0)) && ((pushList != null) && !this.loadMore
				|| (PushListActivity.items == null) || (PushListActivity.items.size() == 0))) {
			this.activity.handler.sendEmptyMessage(2);
		}
		this.activity.progressDialog.dismiss();
	}
}
