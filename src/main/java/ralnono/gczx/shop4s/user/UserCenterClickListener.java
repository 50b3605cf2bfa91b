/*
 * Handles the user center's clicks by view id: the back button finishes the activity and the
 * cancellation button opens CancelDialogActivity, while clicks from any other view are ignored.
 */
package ralnono.gczx.shop4s.user;

import android.content.Intent;
import android.view.View;

import ralnono.gczx.shop4s.jnidnqc.R;

class UserCenterClickListener implements View.OnClickListener {
	
	final AppUserCenterActivity activity ;

	UserCenterClickListener(AppUserCenterActivity act) {
		activity = act ;
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.appusercenter_btn_back:
			activity.finish() ;
			break ;
		case R.id.appusercenter_btn_cancellation:
			Intent intent = new Intent(activity, CancelDialogActivity.class) ;
			activity.startActivity(intent) ;
			break ;
		}
	}

}
