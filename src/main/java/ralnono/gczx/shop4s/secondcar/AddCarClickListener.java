/*
 * Launches the update screen with Operate 3 and request code 3, but only when the clicked view is
 * the list screen's add button or add image.
 */
package ralnono.gczx.shop4s.secondcar;

import android.content.Intent;
import android.view.View;

import ralnono.gczx.shop4s.jnidnqc.R;

class AddCarClickListener implements View.OnClickListener {
	final SecondHandCarListActivity activity;

	AddCarClickListener(SecondHandCarListActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		// Any other view id falls to the default branch and does nothing, so attaching this
		// listener to other views has no effect.
		switch (v.getId()) {
		case R.id.secondhandcarlist_btn_add:
		case R.id.secondhandcarlist_imgv_add:
			Intent intent = new Intent(activity,
					SecondHandCarUpdateActivity.class);
			intent.putExtra("Operate", 3);
			activity.startActivityForResult(intent, 3);
			break;
		default:
			break;
		}
	}
}
