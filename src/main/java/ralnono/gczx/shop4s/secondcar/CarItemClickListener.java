/*
 * Opens the update screen for the tapped listing, passing the listing itself as a Serializable
 * extra together with an Operate code chosen from its audit state.
 */
package ralnono.gczx.shop4s.secondcar;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

import ralnono.gczx.model.VehicleListing;

class CarItemClickListener implements AdapterView.OnItemClickListener {
	final SecondHandCarListActivity activity;

	CarItemClickListener(SecondHandCarListActivity activity) {
		this.activity = activity;
	}

	public void onItemClick(AdapterView<?> parent, View v, int position,
			long id) {
		Intent intent = new Intent();
		intent.setClass(activity, SecondHandCarUpdateActivity.class);
		intent.putExtra("VSecondHandSellInfo", (Serializable) activity.items
				.get(position));
		// Operate defaults to 5, and an audit state of 2 or 3 overwrites it with 4 because a
		// second putExtra under the same key replaces the first. The request code stays 5 in both
		// cases.
		intent.putExtra("Operate", 5);
		if (((VehicleListing) activity.items.get(position)).getAuditState() == 2
				|| ((VehicleListing) activity.items.get(position))
						.getAuditState() == 3) {
			intent.putExtra("Operate",
					4);
		}
		activity.startActivityForResult(intent, 5);
	}
}
