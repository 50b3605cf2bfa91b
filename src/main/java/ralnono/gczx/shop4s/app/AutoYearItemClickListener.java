/*
 * Handles a tap on a model-year row. It builds a title from the chosen type and year, then
 * forwards the title, type id, year id and userEdit flag to AutoSpecChoiceActivity before closing
 * the year chooser.
 */
package ralnono.gczx.shop4s.app;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import ralnono.gczx.model.AutoTypeSummary;

class AutoYearItemClickListener implements AdapterView.OnItemClickListener {

	final AutoYearChoiceActivity activity;

	AutoYearItemClickListener(AutoYearChoiceActivity autoYearChoiceActivity) {
		this.activity=autoYearChoiceActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The title joins the type name, a space, the year name and 款. For example, type T with
		// year name Y gives "T Y款".
		String title = activity.autoType + " "
				+ ((AutoTypeSummary) activity.years.get(position)).getYearName()
				+ "款";
		Intent intent = new Intent(activity, AutoSpecChoiceActivity.class);
		intent.putExtra("AutoTitle", title);
		// Both ids come from the tapped AutoTypeSummary, not from the id passed into this screen.
		intent.putExtra("AutoTypeId", ((AutoTypeSummary) activity.years.get(position)).getAutoTypeId());
		intent.putExtra("AutoYearId", ((AutoTypeSummary) activity.years.get(position)).getAutoYearId());
		intent.putExtra("UserEdit", activity.userEdit);
		activity.startActivity(intent);
		activity.finish();
	}
}
