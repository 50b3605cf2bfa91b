/*
 * Dialog button handler on the main frame that pops every activity held by the manager from
 * ActivityHelper, closing all screens it tracks.
 */
package ralnono.gczx.shop4s.app;

import android.content.DialogInterface;

import ralnono.gczx.tool.ActivityHelper;

class ExitAppListener implements android.content.DialogInterface.OnClickListener {
    final MainFrameActivity owner;

    ExitAppListener(MainFrameActivity mainFrameActivity) {
        owner = mainFrameActivity;
    }

    public void onClick(DialogInterface dialog, int which) {
        ActivityHelper.getActivityManager().popAllActivity();
    }
}
