/*
 * Opens the update screen for any clicked view, sending Operate 3 and using 3 as the request code,
 * so the list activity receives the result under that code.
 */
package ralnono.gczx.shop4s.secondcar;

import android.content.Intent;
import android.view.View;

class AddCarButtonListener implements View.OnClickListener {
	final SecondHandCarListActivity activity;

	AddCarButtonListener(SecondHandCarListActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		Intent intent = new Intent(activity, SecondHandCarUpdateActivity.class);
		intent.putExtra("Operate", 3);
		activity.startActivityForResult(intent, 3);
	}
}
