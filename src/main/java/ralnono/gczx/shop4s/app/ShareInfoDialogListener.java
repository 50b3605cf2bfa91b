/*
 * Passes the index of the chosen dialog item straight to shareToWeixin.
 */
package ralnono.gczx.shop4s.app;

import android.content.DialogInterface;

class ShareInfoDialogListener implements DialogInterface.OnClickListener {
    final ShareInfoActivity activity;

    ShareInfoDialogListener(ShareInfoActivity activity) {
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        activity.shareToWeixin(which);
    }
}
