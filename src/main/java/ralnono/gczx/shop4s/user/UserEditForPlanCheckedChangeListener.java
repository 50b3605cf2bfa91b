/*
 * Keeps the sex field of the plan-edit car info in step with its male and female radio buttons.
 * Only the button being checked acts, writing 1 for male and -1 for female. The call for the
 * button being unchecked is ignored.
 */
package ralnono.gczx.shop4s.user;

import android.widget.CompoundButton;

import ralnono.gczx.shop4s.jnidnqc.R;

class UserEditForPlanCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    final UserEditForPlanActivity activity;

    UserEditForPlanCheckedChangeListener(UserEditForPlanActivity activity) {
        this.activity = activity;
    }
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(isChecked) {
            switch(buttonView.getId()) {
            case R.id.usereditnew_rbtn_male:
                activity.userCarInfo.setSex(1);
                break;
            case R.id.usereditnew_rbtn_female:
                activity.userCarInfo.setSex(-1);
                break;
            default:
                break;
            }
        }
    }
}
