/*
 * Handles the login screen's buttons. Back closes it, and login starts a request with the
 * activity's user once validateInput passes. The register and reset-password links replace the
 * login screen with their own screens.
 */
package ralnono.gczx.shop4s.user;

import android.content.Intent;
import android.view.View;

import ralnono.gczx.shop4s.jnidnqc.R;

class UserLoginClickListener implements View.OnClickListener {

    final UserLoginActivity activity;

    UserLoginClickListener(UserLoginActivity activity) {
        this.activity = activity;
    }
    public void onClick(View view) {
        switch(view.getId()) {
        case R.id.userlogin_btn_back:
            activity.finish();
            break;
        case R.id.userlogin_btn_login:
            if(activity.validateInput())
                activity.startLoginRequest(activity.user);
            break;
        case R.id.userlogin_btn_regist:
            // finish runs before startActivity, and the new screen still opens because finish only
            // schedules the close.
            activity.finish();
            activity.startActivity(new Intent(activity, UserRegistActivity.class));
            break;
        case R.id.userlogin_tv_resetpwd:
            activity.finish();
            activity.startActivity(new Intent(activity, UserResetPasswordActivity.class));
            break;
        default:
            break;
        }
    }
}
