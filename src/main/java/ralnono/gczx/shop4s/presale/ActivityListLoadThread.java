package ralnono.gczx.shop4s.presale;

import java.util.ArrayList;

/**
 * Runs off the UI thread and reports through the activity's handler. Message 0 carries the page, 1
 * follows a short page, and 2 follows an empty first result.
 */
class ActivityListLoadThread extends Thread {
	final ActivityListActivity activity;
	
	private final boolean loadMore;
	
	ActivityListLoadThread(ActivityListActivity activity,boolean loadMore){
		super();
		this.activity = activity;
		this.loadMore=loadMore;
	}
	
	@Override
	public void run() {
		super.run();
		ArrayList activities_temp=null;
		if (loadMore) {
			// Page bounds are 1-based and inclusive. With pageSize 10, the third page asks for
			// rows 21 to 30.
			activity.pageNo++;
			activities_temp=activity.dataService
					.getEnterpriseActivity(
							activity.pageSize * (activity.pageNo - 1) + 1,
							activity.pageSize * activity.pageNo);
		} else {
			activities_temp=activity.dataService
					.getEnterpriseActivity(1,activity.pageSize);
		}

		// the handler adds the page to the list on the UI thread
		activity.handler.obtainMessage(0, activities_temp).sendToTarget();

		// a short page (or none) means there is nothing more to load
		if (activities_temp == null || activities_temp.size() < activity.pageSize) {
			activity.isLoading = true;
			activity.handler.sendEmptyMessage(1);
		}

		// Reported only when nothing came back and the list was already empty.
		if ((activities_temp == null || activities_temp.size() == 0) && activity.activities.size() == 0) {
			activity.handler.sendEmptyMessage(2);
		}
		activity.loadingDialog.dismiss();
	}
}
