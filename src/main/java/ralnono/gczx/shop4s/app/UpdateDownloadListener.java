package ralnono.gczx.shop4s.app;

import android.content.DialogInterface;

class UpdateDownloadListener implements android.content.DialogInterface.OnClickListener {
    final MainFrameActivity owner;

    UpdateDownloadListener(MainFrameActivity mainFrameActivity) {
        owner = mainFrameActivity;
    }

    public void onClick(DialogInterface dialoginterface, int i) {
        dialoginterface.dismiss();
        owner.updateChecker.showDownloadDialog();
    }
}
