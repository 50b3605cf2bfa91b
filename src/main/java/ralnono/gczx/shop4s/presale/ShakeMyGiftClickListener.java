/*
 * Click handler on the shake list screen that checks for a stored user token before opening the
 * user's gift list.
 */
package ralnono.gczx.shop4s.presale;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import ralnono.gczx.tool.AppDataStore;

class ShakeMyGiftClickListener implements View.OnClickListener {
	final ShakeListActivity activity;

	ShakeMyGiftClickListener(ShakeListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String userToken = (String) AppDataStore.getInstance(this.activity).getData("userguid", String.class);
		// TextUtils.isEmpty treats both a missing (null) and an empty userguid as logged out, so
		// dialog 0 is shown instead.
		if (TextUtils.isEmpty(userToken)) {
			this.activity.showDialog(0);
		} else {
			this.activity.startActivity(new Intent(this.activity, ShakeMyGiftListActivity.class));
		}
	}
}
