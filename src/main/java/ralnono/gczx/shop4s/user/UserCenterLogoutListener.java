/*
 * Dialog button handler that logs out from the user center. It removes the user id and the car
 * info from the data store, then finishes the user-center screens.
 */
package ralnono.gczx.shop4s.user;

import android.content.DialogInterface;

class UserCenterLogoutListener implements DialogInterface.OnClickListener {

    final AppUserCenterActivity activity;

    UserCenterLogoutListener(AppUserCenterActivity activity) {
        this.activity = activity;
    }
    public void onClick(DialogInterface dialog, int which) {
        activity.dataStore.removeData("userguid");
        activity.dataStore.removeData("objUserCarInfo");
        if (AppUserCenterActivity.instance != null)
            AppUserCenterActivity.instance.finish();
        activity.finish();
    }
}
