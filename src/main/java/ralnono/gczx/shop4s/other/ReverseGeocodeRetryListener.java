/*
 * Lets the user retry reverse geocoding on the help tab; clicks do nothing until a location fix
 * has set currentPoint.
 */
package ralnono.gczx.shop4s.other;

import android.view.View;

class ReverseGeocodeRetryListener implements View.OnClickListener {

	final TabHelpActivity activity;

	ReverseGeocodeRetryListener(TabHelpActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		if (activity.currentPoint != null) {
			activity.mkSearch.reverseGeocode(activity.currentPoint);
		}
	}

}
