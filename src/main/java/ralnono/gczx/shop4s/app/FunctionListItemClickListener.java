/*
 * Item click handler that opens FunctionDetailActivity for the tapped row, passing the row
 * position as selectIndexOfList.
 */
package ralnono.gczx.shop4s.app;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class FunctionListItemClickListener implements AdapterView.OnItemClickListener {
	final FunctionListActivity activity;

	FunctionListItemClickListener(FunctionListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(activity, FunctionDetailActivity.class);
		// ListView positions count any header views, so this position matches the functionList
		// index only while the list has no headers.
		intent.putExtra("selectIndexOfList", position);
		activity.startActivity(intent);
	}
}
