/*
 * Click handler on the contact tab that starts a reverse geocode of the shop's map point through
 * the activity's search object.
 */
package ralnono.gczx.shop4s.other;

import android.view.View;

class ReverseGeocodeClickListener implements View.OnClickListener {

	final TabContactActivity activity;

	ReverseGeocodeClickListener(TabContactActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.mkSearch.reverseGeocode(activity.shopPoint);
	}

}
