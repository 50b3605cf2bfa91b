/*
 * Dialog button handler on the main frame that simply dismisses its dialog, without the cancel
 * callback that cancel would trigger.
 */
package ralnono.gczx.shop4s.app;

import android.content.DialogInterface;

class MainFrameDismissListener implements android.content.DialogInterface.OnClickListener {
    final MainFrameActivity owner;

    MainFrameDismissListener(MainFrameActivity mainFrameActivity) {
        owner = mainFrameActivity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
