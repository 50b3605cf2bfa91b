/*
 * Opens the basic-parameter screen for a tapped year row. The spec id is read from the row's id
 * TextView and resolved through findSpecById. It is sent along with the car type's Chinese name
 * and the type object itself.
 */
package ralnono.gczx.shop4s.carhall;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import ralnono.gczx.shop4s.jnidnqc.R;

/**
 * 年款列表项点击响应事件.点击一个年款项，转入配置列表
 */
class YearItemClickListener implements AdapterView.OnItemClickListener {
	final CarHallAutoYearListActivity activity;

	YearItemClickListener(CarHallAutoYearListActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		TextView tv = (TextView)view.findViewById(R.id.itemparamset_tv_id);
		
		Intent intent = new Intent(activity, CarHallAutoBasicParamActivity.class);
		// The id text must parse as an int, or parseInt throws NumberFormatException.
		intent.putExtra("VAutoSpecInfo", activity.findSpecById(Integer.parseInt(tv.getText().toString())));
		intent.putExtra("AutoTypeName", activity.autoType.getTypeChineseName());
		intent.putExtra("CacheAutoList", activity.autoType);
		activity.startActivity(intent);
	}
}
