/*
 * Feeds a list of AutoSpecParameter records into a list view as name/value rows. getView inflates
 * the row layout only when no recycled view is passed in, caches its two text views in a
 * BasicParamViewHolder stored as the view's tag, then fills the name with a trailing full-width
 * colon and the value. Rows are display-only because isEnabled returns false for every position.
 */
package ralnono.gczx.shop4s.carhall;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import ralnono.gczx.model.AutoSpecParameter;
import ralnono.gczx.shop4s.jnidnqc.R;

class BasicParamAdapter extends BaseAdapter {
	final CarHallAutoBasicParamActivity activity;
	public BasicParamAdapter(CarHallAutoBasicParamActivity activity, Context context,
			ArrayList params) {
		super();
		this.activity = activity;
		this.inflater = LayoutInflater.from(context);
		this.params = params;
	}

	private LayoutInflater inflater;
	/**
	 * Raw list; each element is cast to AutoSpecParameter in getView, so any other element type
	 * fails there.
	 */
	private List params;

	@Override
	public int getCount() {
		return params.size();
	}

	@Override
	public Object getItem(int position) {
		return params.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public boolean isEnabled(int position) {
		return false;
	}

	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		BasicParamViewHolder holder = null;

		// A recycled view must already carry the holder set in this branch, or the cast in the
		// else branch fails.
		if ((convertView == null)) {

			holder = new BasicParamViewHolder(activity);

			convertView = inflater.inflate(R.layout.ui_item_basicparam, null);

			holder.nameView = (TextView) convertView
					.findViewById(R.id.itembasicparam_tv_paramname);
			holder.valueView = (TextView) convertView
					.findViewById(R.id.itembasicparam_tv_paramvalue);

			convertView.setTag(holder);

		} else {
			holder = (BasicParamViewHolder) convertView.getTag();
		}

		holder.nameView.setText(((AutoSpecParameter)params.get(position)).getAutoParameterName() + "：");

		// 内容
		holder.valueView.setText(((AutoSpecParameter)params.get(position)).getParameterValue());

		return convertView;

	}

}
