/*
 * Performs the login request off the UI thread. It calls userLoginNew with the phone and password,
 * stores the returned car info on the activity, signals the handler with message 0, then dismisses
 * the login dialog.
 */
package ralnono.gczx.shop4s.user;

import ralnono.gczx.api.ApiClient;
import ralnono.gczx.model.UserLogin;

class UserLoginThread extends Thread {

    final UserLoginActivity activity;
    private final UserLogin account;

    UserLoginThread(UserLoginActivity activity, UserLogin userLogin) {
        this.activity = activity;
        account = userLogin;
    }
    public void run() {
        super.run();
        ApiClient apiClient = new ApiClient();
        // The handler treats a null return as a failed login.
        activity.userCarInfo = apiClient.userLoginNew(account.getMobilePhone(), account.getPassword());
        activity.handler.sendEmptyMessage(0);
        activity.loginDialog.dismiss();
    }
}
