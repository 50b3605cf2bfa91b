/*
 * Applies the results of a background page load to the activity's list on the UI thread, chosen by
 * msg.what. Code 0 appends the items and then either builds the adapter on the first page or
 * refreshes it for later pages. Code 1 removes the load-more footer. Code 2 hides the list and
 * shows the empty layout.
 */
package ralnono.gczx.shop4s.presale;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

import ralnono.gczx.model.ActivityInfo;
import ralnono.gczx.shop4s.app.LingApplication;

class ActivityListHandler extends Handler
{
	final ActivityListActivity activity;

	ActivityListHandler(ActivityListActivity activity)
	{
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg)
	{
		super.handleMessage(msg);
		switch (msg.what) {
		case 0:
			// the page the thread loaded is added here, on the UI thread
			if (msg.obj != null) {
				for (Iterator it = ((ArrayList) msg.obj).iterator(); it.hasNext();) {
					ActivityInfo act = (ActivityInfo) it.next();
					activity.activities.add(act);
				}
			}
			if (activity.adapter == null) {
				// The footer is added only when the first page came back exactly full. For
				// example, with pageSize 10, ten items suggest more may follow, while seven mean
				// there is nothing to load.
				if (activity.activities.size() == activity.pageSize) {
					activity.listView.addFooterView(activity.loadMoreView);
				}
				activity.adapter = new ActivityListAdapter(activity, activity, activity.activities);
				activity.listView.setAdapter(activity.adapter);
				// The database copy is written only when the network is reported available, and
				// only on the first page.
				if (LingApplication.isHavNetWork()) {
					activity.dbHelper.addActivityList(activity.activities);
				}
			} else {
				activity.adapter.notifyDataSetChanged();
			}
			break;
		case 1:
			if (activity.listView.getFooterViewsCount() > 0) {
				activity.listView.removeFooterView(activity.loadMoreView);
			}
			break;
		case 2:
			activity.listView.setVisibility(View.GONE);
			activity.nullLayout.setVisibility(View.VISIBLE);
			break;
		}

	}
}
