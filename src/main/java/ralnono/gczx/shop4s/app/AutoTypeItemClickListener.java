/*
 * Handles a tap on a vehicle-type row. It reads the tapped AutoInfo from the activity's autoTypes
 * list by position, passes its Chinese name, type id and the activity's userEdit flag to
 * AutoYearChoiceActivity, then closes the type chooser.
 */
package ralnono.gczx.shop4s.app;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import ralnono.gczx.model.AutoInfo;

class AutoTypeItemClickListener implements AdapterView.OnItemClickListener {

	final AutoTypeChoiceActivity activity;

	AutoTypeItemClickListener(AutoTypeChoiceActivity autoTypeChoiceActivity) {
		this.activity=autoTypeChoiceActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(activity, AutoYearChoiceActivity.class);
		// The position indexes autoTypes directly, so the list must match the adapter's rows.
		intent.putExtra("AutoType", ((AutoInfo) activity.autoTypes
				.get(position)).getTypeChineseName());
		intent.putExtra("AutoTypeId", ((AutoInfo) activity.autoTypes
				.get(position)).getAutoTypeId());
		intent.putExtra("UserEdit", activity.userEdit);
		activity.startActivity(intent);
		// Finishing removes the type chooser from the back stack, so pressing back on the year
		// screen skips it.
		activity.finish();
	}

}
