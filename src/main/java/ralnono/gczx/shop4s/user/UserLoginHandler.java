/*
 * Handles message 0, the result of a login attempt. A non-null car info means success. The
 * credentials, car info, a spec label and the user id are then saved to the app data store with
 * autologin turned on, the second-hand car list is reopened if it asked for a reload, and the
 * login screen closes. A null result shows a fixed error message and leaves the screen open.
 */
package ralnono.gczx.shop4s.user;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import ralnono.gczx.shop4s.secondcar.SecondHandCarListActivity;
import ralnono.gczx.tool.AppDataStore;

class UserLoginHandler extends Handler {

    final UserLoginActivity activity;

    UserLoginHandler(UserLoginActivity activity) {
        this.activity = activity;
    }
    public void handleMessage(Message message) {
        super.handleMessage(message);
        switch(message.what) {
        case 0:
            if(activity.userCarInfo != null) {
                AppDataStore appdatastore = AppDataStore.getInstance(activity);
                appdatastore.addData("autologin", true);
                appdatastore.addData("username", activity.user.getMobilePhone());
                appdatastore.addData("password", activity.user.getPassword());
                appdatastore.addData("objUserCarInfo", activity.userCarInfo);
                // The spec label joins type name, year name and spec name with no separators.
                appdatastore.addData("UserAutoSpec", (new StringBuilder(String.valueOf(activity.userCarInfo.getTypeChineseName()))).append(activity.userCarInfo.getYearName()).append(activity.userCarInfo.getSpecName()).toString());
                appdatastore.addData("userguid", activity.userCarInfo.getUserGUID());
                // The static reload flag is only read here, not cleared.
                if(SecondHandCarListActivity.reloadRequested)
                    activity.startActivity(new Intent(activity, SecondHandCarListActivity.class));
                activity.finish();
            } else {
                activity.showMessage("\u7528\u6237\u540D\u6216\u5BC6\u7801\u4E0D\u6B63\u786E");
            }
            break;
        default:
            break;
        }
    }
}
