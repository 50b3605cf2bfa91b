/*
 * Tidies the plan-edit form's mileage field when it loses focus, so that only the number is left
 * for the save thread to parse.
 */
package ralnono.gczx.shop4s.user;

import android.text.TextUtils;
import android.view.View;

class PlanMileageFocusChangeListener
    implements View.OnFocusChangeListener
{

    final UserEditForPlanActivity activity;

    PlanMileageFocusChangeListener(UserEditForPlanActivity activity)
    {
        this.activity = activity;
    }

    public void onFocusChange(View view, boolean hasFocus)
    {
        // strip the unit characters from the mileage once the field loses focus
        if(!hasFocus && !TextUtils.isEmpty(activity.driveKmEdit.getText().toString().trim()))
        {
            // Each of the three unit characters is removed wherever it occurs, and the remainder
            // is then trimmed, so a number followed by the units becomes the bare number.
            String mileage = activity.driveKmEdit.getText().toString().replace("\u4E07", "").replace("\u516C", "").replace("\u91CC", "").trim();
            activity.driveKmEdit.setText(mileage);
        }
    }
}
