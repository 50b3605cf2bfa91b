/*
 * Installs the adapter for the level named by message codes 0, 1 and 2 (types, years, specs) and
 * records that level in lastSelectedId. Other codes are ignored.
 */
package ralnono.gczx.shop4s.app;

import android.os.Handler;
import android.os.Message;

class AutoCarChoiceHandler extends Handler {
    final AutoCarChoiceActivity activity;

    AutoCarChoiceHandler(AutoCarChoiceActivity activity) {
        this.activity = activity;
    }

    @Override // android.os.Handler
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                //车型列表
                activity.listView.setAdapter(activity.buildTypeAdapter());
                // The click listener reads lastSelectedId to choose which list and cast a tapped
                // position belongs to, so it must match the adapter just set.
                activity.lastSelectedId = 0;
                return;
            case 1:
                //年款列表
                activity.listView.setAdapter(activity.buildYearAdapter());
                activity.lastSelectedId = 1;
                return;
            case 2:
                //规格列表
                activity.listView.setAdapter(activity.buildSpecAdapter());
                activity.lastSelectedId = 2;
                return;
            default:
                return;
        }
    }
}
