/*
 * Button handler for a prompt screen where either choice opens another screen and then finishes
 * the prompt. Cancel returns to the main frame, and confirm opens the plan-edit form.
 */
package ralnono.gczx.shop4s.user;

import android.content.Intent;
import android.view.View;

import ralnono.gczx.shop4s.app.MainFrameActivity;
import ralnono.gczx.shop4s.jnidnqc.R;

class PerfectDialogClickListener implements View.OnClickListener {

    final PerfectDialogActivity activity;

    PerfectDialogClickListener(PerfectDialogActivity activity) {
        this.activity = activity;
    }
    public void onClick(View view) {
        switch(view.getId()) {
        case R.id.perfect_btn_cancel:
            activity.startActivity(new Intent(activity, MainFrameActivity.class));
            activity.finish();
            break;
        case R.id.perfect_btn_sure:
            activity.startActivity(new Intent(activity, UserEditForPlanActivity.class));
            activity.finish();
            break;
        default:
            break;
        }
    }
}
