/*
 * Feeds a list of ActivityInfo objects to a list view, one row per entry, showing the name, the
 * start date and the days left. A row view is inflated only when none is offered for reuse. Its
 * text views are cached in an ActivityItemHolder stored as the view's tag. The days-left figure
 * comes from the owning activity's getRemainDays applied to each entry's end time.
 */
package ralnono.gczx.shop4s.presale;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import ralnono.gczx.model.ActivityInfo;
import ralnono.gczx.shop4s.jnidnqc.R;

class ActivityListAdapter extends BaseAdapter {

	final ActivityListActivity activity;

	private LayoutInflater inflater;
	private List activities;
	/**
	 * Start times are printed as a four-digit year, then a two-digit month and a two-digit day,
	 * joined by hyphens.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

	public ActivityListAdapter(ActivityListActivity activity, Context context,
			ArrayList activities) {
		this.activity = activity;
		inflater = LayoutInflater.from(context);
		this.activities = activities;
	}

	@Override
	public int getCount() {
		return activities.size();
	}

	@Override
	public Object getItem(int position) {
		return activities.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ActivityItemHolder holder;
		// A null convertView means no row is available for reuse, so a new one is inflated and
		// each of its views is looked up once.
		if (convertView == null) {
			holder = new ActivityItemHolder(activity);
			convertView = inflater.inflate(R.layout.ui_item_activity, null);
			holder.titleView = (TextView) convertView
					.findViewById(R.id.itemactivity_tv_title);
			holder.startDateView = (TextView) convertView
					.findViewById(R.id.itemactivity_tv_startdate);
			holder.remainDaysView = (TextView) convertView
					.findViewById(R.id.itemactivity_tv_remaindays);

			// Storing the holder as the tag lets later calls that receive this view skip
			// findViewById entirely.
			convertView.setTag(holder);
		} else {
			holder = (ActivityItemHolder) convertView.getTag();
		}
		// Every field is written on each call, including for recycled rows, so a reused view never
		// keeps the previous entry's text.
		holder.titleView.setText(((ActivityInfo) activities.get(position))
				.getActivityName());
		holder.startDateView.setText(dateFormat
				.format(((ActivityInfo) activities.get(position))
						.getStartTime()));
		int remainDays = activity
				.getRemainDays(((ActivityInfo) activities.get(position))
						.getEndTime());
		// Zero and negative results both fall to the expired text. For example, 3 shows the
		// remaining-days message with 3 in it, while 0 or -2 shows the expired message.
		if (remainDays > 0) {
			holder.remainDaysView.setText("此优惠还剩" + remainDays + "天");
		} else {
			holder.remainDaysView.setText("此优惠 已过期");
		}
		return convertView;
	}
}
