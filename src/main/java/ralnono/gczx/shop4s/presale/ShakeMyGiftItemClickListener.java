/*
 * Opens the gift detail screen for the tapped row of the gift list.
 */
package ralnono.gczx.shop4s.presale;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

class ShakeMyGiftItemClickListener implements AdapterView.OnItemClickListener {
	final ShakeMyGiftListActivity activity;

	ShakeMyGiftItemClickListener(ShakeMyGiftListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(this.activity, ShakeMyGiftDetailActivity.class);
		// The row position indexes the static records list directly, so that list must line up
		// with the shown rows, and each entry must be Serializable to travel in the intent.
		intent.putExtra("VUserLotteryResult", (Serializable) ShakeMyGiftListActivity.records.get(position));
		this.activity.startActivity(intent);
	}
}
