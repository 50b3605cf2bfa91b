/*
 * Routes clicks on the maintenance-plan screen by view id. The user-info row opens the user edit
 * screen, and the plan-time row shows a date picker bound to the plan time text. The OK button may
 * show confirm dialog 1.
 */
package ralnono.gczx.shop4s.aftersale;

import android.content.Intent;
import android.view.View;

import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.shop4s.user.UserEditForPlanActivity;

class MaintainPlanClickListener implements View.OnClickListener {
	final MaintainPlanActivity activity;

	MaintainPlanClickListener(MaintainPlanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.maintainplan_linlay_userinfo:
			activity.startActivity(new Intent(activity, UserEditForPlanActivity.class));
			break;
		case R.id.maintainplan_tabrow_plantime:
			activity.showDatePicker(activity.planTimeText).show();
			break;
		case R.id.maintainplan_btn_ok:
			// Dialog 1 is shown only when validateInput returns true, so a failed check leaves the
			// screen as it is.
			if (activity.validateInput()) {
				activity.showDialog(1);
			}
			break;
		}
	}
}
