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

	CarItemClickListener(CarHallListActivity carhalllistactivity) {
		super();
		activity = carhalllistactivity;
	}

	@Override
	public void onItemClick(AdapterView adapterview, View view, int index,
			long l) {
		Intent intent = new Intent();
		intent.setClass(activity, CarHallAutoYearListActivity.class);
		AutoModel autoModel = activity.carList.get(index);
		intent.putExtra("CacheAutoList", autoModel);
		activity.startActivity(intent);

	}
}
