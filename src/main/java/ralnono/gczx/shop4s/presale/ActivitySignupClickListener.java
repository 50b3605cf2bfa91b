/*
 * Routes clicks on the signup form. The buy-time, contact-time and vehicle-type fields open
 * dialogs 0, 1 and 2 on the signup activity. The OK button starts a submit only when validateInput
 * returns true.
 */
package ralnono.gczx.shop4s.presale;

import android.view.View;

import ralnono.gczx.shop4s.jnidnqc.R;

class ActivitySignupClickListener implements View.OnClickListener {
	
	final ActivitySignupActivity activity;
	
	ActivitySignupClickListener(ActivitySignupActivity activity){
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		switch(v.getId())
		{
		case R.id.activitysignup_tv_planbuytime:
			activity.showDialog(0);
			break;
		case R.id.activitysignup_tv_contacttime:
			activity.showDialog(1);
			break;
		case R.id.activitysignup_tv_autospec:
			activity.showDialog(2);
			break;
		case R.id.activitysignup_btn_ok:
			if(activity.validateInput()){
				activity.submitSignup();
			}
			break;
		}
	}
}
