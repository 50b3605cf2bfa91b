package ralnono.gczx.shop4s.app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ralnono.gczx.model.FunctionInfo;
import ralnono.gczx.shop4s.jnidnqc.R;

/**
 * 功能介绍列表：名称 + 简介
 */
class FunctionListAdapter extends BaseAdapter {
	final FunctionListActivity activity;

	FunctionListAdapter(FunctionListActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return FunctionListActivity.functionList.size();
	}

	@Override
	public Object getItem(int position) {
		return FunctionListActivity.functionList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = activity.getLayoutInflater().inflate(R.layout.ui_item_activity, null);
		}
		FunctionInfo info = (FunctionInfo) FunctionListActivity.functionList.get(position);
		((TextView) convertView.findViewById(R.id.itemactivity_tv_title)).setText(info.getFunctionName());
		((TextView) convertView.findViewById(R.id.itemactivity_tv_startdate)).setText(info.getShortDescription());
		((TextView) convertView.findViewById(R.id.itemactivity_tv_remaindays)).setText("");
		return convertView;
	}
}
