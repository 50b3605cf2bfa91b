/*
 * Keeps the sex field of the profile-edit car info in step with the male and female radio buttons.
 * Only the newly checked button acts, storing 1 for male and -1 for female. The matching unchecked
 * call is ignored, so each switch writes once.
 */
package ralnono.gczx.shop4s.user;

import android.widget.CompoundButton;

import ralnono.gczx.shop4s.jnidnqc.R;

class UserEditCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    final UserEditActivity activity;

    UserEditCheckedChangeListener(UserEditActivity activity) {
        this.activity = activity;
    }
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(isChecked) {
            switch(buttonView.getId()) {
            case R.id.useredit_rbtn_male:
                activity.userCarInfo.setSex(1);
                break;
            case R.id.useredit_rbtn_female:
                activity.userCarInfo.setSex(-1);
                break;
            default:
                break;
            }
        }
    }
}
