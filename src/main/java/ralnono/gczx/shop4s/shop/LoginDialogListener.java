/*
 * Handles the login button of the not-logged-in dialog (id 6). It closes the detail screen and
 * then starts the user login screen.
 */
package ralnono.gczx.shop4s.shop;

import android.content.DialogInterface;
import android.content.Intent;

import ralnono.gczx.shop4s.user.UserLoginActivity;

//用户登录
class LoginDialogListener implements DialogInterface.OnClickListener {
	final ProductDetailActivity activity;

	LoginDialogListener(ProductDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
		activity.startActivity(new Intent(activity, UserLoginActivity.class));
	}
}
