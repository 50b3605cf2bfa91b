package ralnono.gczx.shop4s.user;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

class UserEditForPlanDateSetListener implements DatePickerDialog.OnDateSetListener {

    final UserEditForPlanActivity activity;
    private final TextView dateView;

    UserEditForPlanDateSetListener(UserEditForPlanActivity usereditforplanactivity, TextView textview) {
        activity = usereditforplanactivity;
        dateView = textview;
    }
    public void onDateSet(DatePicker datepicker, int i, int j, int k) {
        activity.year = i;
        activity.month = j;
        activity.day = k;
        TextView textview = dateView;
        StringBuilder stringbuilder = (new StringBuilder(String.valueOf(activity.year))).append("-");
        // DatePicker months are zero-based
        int l = 1 + activity.month;
        StringBuilder stringbuilder1 = stringbuilder.append(l).append("-").append(activity.day);
        textview.setText(stringbuilder1.toString());
    }
}
