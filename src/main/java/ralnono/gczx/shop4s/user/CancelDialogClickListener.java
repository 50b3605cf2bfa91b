/*
 * Handles the two buttons of the cancellation dialog. The cancel button only closes the dialog.
 * The confirm button clears the stored user entries and finishes the dialog and the user-center
 * screen if they are still open. It then opens the main frame.
 */
package ralnono.gczx.shop4s.user;

import android.content.Intent;
import android.view.View;

import ralnono.gczx.shop4s.app.MainFrameActivity;
import ralnono.gczx.shop4s.jnidnqc.R;

class CancelDialogClickListener implements View.OnClickListener {

    final CancelDialogActivity activity;

    CancelDialogClickListener(CancelDialogActivity activity) {
        this.activity = activity;
    }
    public void onClick(View view) {
        switch(view.getId()) {
        case R.id.cancellation_btn_cancel:
            activity.finish();
            break;
        case R.id.cancellation_btn_sure: {
            // The user id, user info, car spec text and car info entries are all removed from the
            // data store before any screen is closed.
            activity.dataStore.removeData("userguid");
            activity.dataStore.removeData("objUserInfo");
            activity.dataStore.removeData("UserAutoSpec");
            activity.dataStore.removeData("objUserCarInfo");
            // Both static instance references are null-checked because either screen may already
            // be gone when the button is pressed.
            if (CancelDialogActivity.instance != null)
                CancelDialogActivity.instance.finish();
            if (AppUserCenterActivity.instance != null)
                AppUserCenterActivity.instance.finish();
            Intent intent = new Intent(activity, MainFrameActivity.class);
            // The main frame is started with the extra isWelcome set to 5, and MainFrameActivity
            // decides what that value selects.
            intent.putExtra("isWelcome", 5);
            activity.startActivity(intent);
            break;
        }
        default:
            break;
        }
    }
}
