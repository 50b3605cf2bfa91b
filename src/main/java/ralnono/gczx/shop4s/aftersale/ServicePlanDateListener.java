/*
 * Writes the date picked in a DatePickerDialog back to ServicePlanActivity's pickYear, pickMonth
 * and pickDay, so the next dialog from createDatePickerDialog starts there. It shows the date as
 * year-month-day in the target view, left-aligned, with the blank drawable at its right.
 */
package ralnono.gczx.shop4s.aftersale;

import android.app.DatePickerDialog;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.DatePicker;
import android.widget.TextView;

import ralnono.gczx.shop4s.jnidnqc.R;

class ServicePlanDateListener implements DatePickerDialog.OnDateSetListener {
	final ServicePlanActivity activity;
	ServicePlanDateListener(ServicePlanActivity activity,TextView dateView){this.activity=activity;this.dateView=dateView;}
	private final TextView dateView;

	@Override
	public void onDateSet(DatePicker view, int pickYear, int pickMonth,
			int pickDay) {
		activity.pickYear = pickYear;
		activity.pickMonth = pickMonth;
		activity.pickDay = pickDay;
		// The picker month is zero-based, so one is added, and nothing is zero-padded: month 0 and
		// day 7 print as 1 and 7. This text still parses under the yyyy-MM-dd pattern that
		// validation and submission use.
		dateView.setText(activity.pickYear + "-" + (activity.pickMonth + 1)
				+ "-" + activity.pickDay);
		dateView.setGravity(Gravity.LEFT);
		Drawable orderImage = activity.getResources().getDrawable(R.drawable.blank);
		// Bounds must be set before setCompoundDrawables, or the drawable is not drawn; its
		// minimum size is used.
		orderImage.setBounds(0, 0, orderImage.getMinimumWidth(),
				orderImage.getMinimumHeight());
		dateView.setCompoundDrawables(null, null, orderImage, null);
	}
}
