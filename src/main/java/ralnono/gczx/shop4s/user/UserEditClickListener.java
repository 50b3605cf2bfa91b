/*
 * Routes clicks on the profile-edit screen. Back closes it, the car spec row opens the model
 * chooser, the purchase-time text opens a date picker, and OK starts the save.
 */
package ralnono.gczx.shop4s.user;

import android.content.Intent;
import android.view.View;

import ralnono.gczx.shop4s.app.AutoTypeChoiceActivity;
import ralnono.gczx.shop4s.jnidnqc.R;

class UserEditClickListener implements View.OnClickListener {

    final UserEditActivity activity;

    UserEditClickListener(UserEditActivity activity) {
        this.activity = activity;
    }
    public void onClick(View view) {
        switch(view.getId()) {
        case R.id.useredit_btn_back:
            activity.finish();
            break;
        case R.id.useredit_tabrow_autospec: {
            Intent intent = new Intent(activity, AutoTypeChoiceActivity.class);
            // The chooser receives UserEdit set to 1 for this form, while the plan form sends 2.
            intent.putExtra("UserEdit", 1);
            activity.startActivity(intent);
            break;
        }
        case R.id.useredit_tv_buycartime:
            activity.showDatePicker(activity.buyTimeText).show();
            break;
        case R.id.useredit_btn_ok:
            // startLoading runs only when validateInput returns true, so rejected input never
            // reaches the save step.
            if(activity.validateInput())
                activity.startLoading();
            break;
        default:
            break;
        }
    }
}
