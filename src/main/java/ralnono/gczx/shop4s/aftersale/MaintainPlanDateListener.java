/*
 * Stores the date picked in a date picker back onto MaintainPlanActivity's year, month and day
 * fields. It then shows that date as year-month-day in the given text view, left-aligned, with the
 * blank drawable on its right.
 */
package ralnono.gczx.shop4s.aftersale;

import android.app.DatePickerDialog;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.DatePicker;
import android.widget.TextView;

import ralnono.gczx.shop4s.jnidnqc.R;

class MaintainPlanDateListener implements DatePickerDialog.OnDateSetListener {
	final MaintainPlanActivity activity;

	MaintainPlanDateListener(MaintainPlanActivity activity, TextView dateView) {
		this.activity = activity;
		this.dateView = dateView;
	}

	private final TextView dateView;

	@Override
	public void onDateSet(DatePicker view, int year, int month, int day) {
		// The picked values are kept on the activity so other code using MaintainPlanActivity can
		// read the chosen date.
		activity.year = year;
		activity.month = month;
		activity.day = day;
		// DatePicker months are zero-based, so one is added. Nothing is zero-padded: month 0 and
		// day 7 print as 1 and 7.
		dateView.setText(activity.year + "-" + (activity.month + 1) + "-" + activity.day);
		dateView.setGravity(Gravity.LEFT);
		Drawable orderImage = activity.getResources().getDrawable(R.drawable.blank);
		// setCompoundDrawables draws nothing unless the drawable has bounds, so they are set here
		// to its minimum size.
		orderImage.setBounds(0, 0, orderImage.getMinimumWidth(),
				orderImage.getMinimumHeight());
		dateView.setCompoundDrawables(null, null, orderImage, null);
	}
}
