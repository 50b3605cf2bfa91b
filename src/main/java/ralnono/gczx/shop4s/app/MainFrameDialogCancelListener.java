/*
 * Dialog button handler on the main frame that cancels its dialog, firing any cancel listener
 * before the dialog is dismissed.
 */
package ralnono.gczx.shop4s.app;

import android.content.DialogInterface;

class MainFrameDialogCancelListener implements android.content.DialogInterface.OnClickListener {
    final MainFrameActivity owner;

    MainFrameDialogCancelListener(MainFrameActivity mainFrameActivity) {
        owner = mainFrameActivity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
