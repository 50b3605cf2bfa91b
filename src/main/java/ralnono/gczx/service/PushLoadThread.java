package ralnono.gczx.service;

import java.util.ArrayList;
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
		ServiceClient autoService = new ServiceClient();
		
		List pushList = null;
		if(this.loadMore){
			this.activity.pageIndex = this.activity.pageIndex + 1;
			pushList = autoService.getPushList(this.activity.pageSize * (this.activity.pageIndex - 1) + 1, 
					this.activity.pageSize * (this.activity.pageIndex));
		}else{
			pushList = autoService.getPushList(1,this.activity.pageSize);
			if(pushList != null){
				PushListActivity.items = new ArrayList();
				this.activity.pushList = new ArrayList();
			}			
		}
		
		if ((pushList != null) && (pushList.size() > 0)) {
			for (int i=0; i < pushList.size(); i++){
				PushListActivity.items.add(pushList.get(i));
				this.activity.pushList.add(null);
			}

			this.activity.handler.sendEmptyMessage(0);
		}
		if ((pushList == null) || (pushList.size() < this.activity.pageSize)) {
			this.activity.handler.sendEmptyMessage(1);
		}
		if ((PushListActivity.items == null) || (PushListActivity.items.size() == 0)) {
			this.activity.handler.sendEmptyMessage(2);
		}
		this.activity.progressDialog.dismiss();
	}
}
