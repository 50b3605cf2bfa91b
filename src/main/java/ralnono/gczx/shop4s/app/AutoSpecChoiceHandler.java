/*
 * On message 2 fills the activity's list with the spec/price adapter built from its specs. All
 * other message codes are ignored.
 */
package ralnono.gczx.shop4s.app;

import android.os.Handler;
import android.os.Message;

class AutoSpecChoiceHandler extends Handler {
    final AutoSpecChoiceActivity activity;

    AutoSpecChoiceHandler(AutoSpecChoiceActivity activity) {
        this.activity = activity;
    }

    @Override // android.os.Handler
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 2:
                //规格/价格
                activity.listView.setAdapter(activity.buildSpecAdapter());
                return;
            default:
                return;
        }
    }
}
