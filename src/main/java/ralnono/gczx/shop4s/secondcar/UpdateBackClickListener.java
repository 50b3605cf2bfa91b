/*
 * Back-button handler that shows dialog 14 for operate type 3 and dialog 15 for type 5, and
 * finishes the activity directly for any other type.
 */
package ralnono.gczx.shop4s.secondcar;

import android.view.View;

class UpdateBackClickListener implements View.OnClickListener {
	final SecondHandCarUpdateActivity activity;

	UpdateBackClickListener(SecondHandCarUpdateActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		if (activity.operateType == 3)
			activity.showDialog(14);
		else if (activity.operateType == 5)
			activity.showDialog(15);
		else
			activity.finish();
	}
}
