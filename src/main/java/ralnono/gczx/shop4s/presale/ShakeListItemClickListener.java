/*
 * Opens the shake detail screen for the tapped row, passing records.get(position) as the
 * serializable extra VLotteryActivity. The list position is used directly as the index into
 * records.
 */
package ralnono.gczx.shop4s.presale;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

class ShakeListItemClickListener implements AdapterView.OnItemClickListener
{
	final ShakeListActivity activity;

	ShakeListItemClickListener(ShakeListActivity shakeListActivity)
	{
		this.activity = shakeListActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		Intent intent = new Intent(activity, ShakeDetailActivity.class);
		intent.putExtra("VLotteryActivity", (Serializable) activity.records.get(position));
		activity.startActivity(intent);
	}
}
