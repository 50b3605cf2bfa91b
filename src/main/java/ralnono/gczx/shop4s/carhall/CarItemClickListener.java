/*
 * Opens the year list for a tapped car. The list position indexes the activity's carList, and the
 * AutoModel found there is passed to CarHallAutoYearListActivity under the CacheAutoList extra.
 */
package ralnono.gczx.shop4s.carhall;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import ralnono.gczx.model.AutoModel;

/**
 * 车辆项的单击事件
 */
class CarItemClickListener implements AdapterView.OnItemClickListener {
	final CarHallListActivity activity;

	CarItemClickListener(CarHallListActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		Intent intent = new Intent();
		intent.setClass(activity, CarHallAutoYearListActivity.class);
		// The position lines up with carList because the adapter is built on this same list
		// object.
		AutoModel autoModel = activity.carList.get(position);
		intent.putExtra("CacheAutoList", autoModel);
		activity.startActivity(intent);

	}
}
