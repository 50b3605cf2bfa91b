/*
 * Reacts to two messages for the plan-edit form on the looper of the thread that created it.
 * Message 3 turns the loaded car list into option labels and closes the progress dialog. Message 4
 * stores the saved car info and its spec text in the data store and closes the form. Other codes
 * are ignored.
 */
package ralnono.gczx.shop4s.user;

import android.os.Handler;
import android.os.Message;

import ralnono.gczx.model.AutoInfo;

class UserEditForPlanHandler extends Handler {

    final UserEditForPlanActivity activity;

    UserEditForPlanHandler(UserEditForPlanActivity activity) {
        this.activity = activity;
    }
    public void handleMessage(Message message) {
        super.handleMessage(message);
        switch(message.what) {
        case 3:
            if(activity.items != null) {
                // One label is built per AutoInfo as factory name, a dash, then type name. A null
                // list leaves options untouched, but the dialog is still dismissed.
                activity.options = new String[activity.items.size()];
                int i = 0;
                while(i < activity.items.size())  {
                    activity.options[i] = (new StringBuilder(String.valueOf(((AutoInfo)activity.items.get(i)).getAutoFactoryChineseName()))).append("-").append(((AutoInfo)activity.items.get(i)).getTypeChineseName()).toString();
                    i++;
                }
            }
            activity.progressDialog.dismiss();
            break;
        case 4:
            // If the car info is null, nothing is stored but the form still closes.
            if(activity.userCarInfo != null) {
                activity.dataStore.addData("UserAutoSpec", activity.autoSpecText.getText().toString());
                activity.dataStore.addData("objUserCarInfo", activity.userCarInfo);
            }
            activity.finish();
            break;
        default:
            break;
        }
    }
}
