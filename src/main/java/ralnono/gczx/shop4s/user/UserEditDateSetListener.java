/*
 * Receives the date picked for the profile-edit form and stores year, month and day on the
 * activity. It then writes the date into the given text view as year-month-day without zero
 * padding.
 */
package ralnono.gczx.shop4s.user;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

class UserEditDateSetListener implements DatePickerDialog.OnDateSetListener {

    final UserEditActivity activity;
    private final TextView dateView;

    UserEditDateSetListener(UserEditActivity activity, TextView dateView) {
        this.activity = activity;
        this.dateView = dateView;
    }
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        activity.year = year;
        // The activity keeps the zero-based month, so later reuse of these fields must add 1
        // again.
        activity.month = monthOfYear;
        activity.day = dayOfMonth;
        StringBuilder date = (new StringBuilder(String.valueOf(activity.year))).append("-");
        // DatePicker months are zero-based
        int month = 1 + activity.month;
        // For example, month index 0 and day 5 give the suffix -1-5, which the save thread's
        // yyyy-MM-dd parser accepts.
        date.append(month).append("-").append(activity.day);
        dateView.setText(date.toString());
    }
}
