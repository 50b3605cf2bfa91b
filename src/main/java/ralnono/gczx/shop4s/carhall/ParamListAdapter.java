/*
 * Adapts a raw list of ListItem objects to the parameter list view. Each item builds its own row
 * from the shared inflater and any recycled view. Every row reports itself disabled, so the list
 * treats none of them as tappable.
 */
package ralnono.gczx.shop4s.carhall;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import ralnono.gczx.shop4s.paramset.ListItem;

/**
 * 参数列表适配器
 */
class ParamListAdapter extends BaseAdapter {
	final CarHallAutoParameterActivity activity;

	/**
	 * items is kept by reference, so later changes to the caller's list appear once the adapter is
	 * notified.
	 */
	public ParamListAdapter(
			CarHallAutoParameterActivity activity,
			Context context, ArrayList items) {
		super();
		this.activity = activity;
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.items = items;
	}

	@Override
	@SuppressWarnings("rawtypes")
	public int getCount() {
		return items.size();
	}

	@SuppressWarnings("rawtypes")
	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public android.view.View getView(int position, View convertView,
			ViewGroup parent) {
		@SuppressWarnings("rawtypes")
		ListItem item = (ListItem) items.get(position);
		return item.getView(context, convertView, inflater);
	}

	private Context context;
	private LayoutInflater inflater;
	@SuppressWarnings("rawtypes")
	private ArrayList items;

	@Override
	public boolean isEnabled(int position) {
		return false;
	}
}
