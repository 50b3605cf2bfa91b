package ralnono.gczx.shop4s.presale;

import android.os.Handler;
import android.os.Message;
import android.view.View;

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
			if (activity.adapter == null) {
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
