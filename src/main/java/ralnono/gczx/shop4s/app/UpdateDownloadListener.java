/*
 * Dialog button handler on the main frame that dismisses the prompt first, then asks the
 * activity's updateChecker to show its download dialog.
 */
package ralnono.gczx.shop4s.app;

import android.content.DialogInterface;

class UpdateDownloadListener implements android.content.DialogInterface.OnClickListener {
    final MainFrameActivity owner;

    UpdateDownloadListener(MainFrameActivity mainFrameActivity) {
        owner = mainFrameActivity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        owner.updateChecker.showDownloadDialog();
    }
}
