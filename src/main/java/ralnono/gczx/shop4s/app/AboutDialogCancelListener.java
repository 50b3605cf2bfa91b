/*
 * Dialog button handler for the about screen that cancels its dialog when clicked, which also
 * fires any cancel listener on that dialog.
 */
package ralnono.gczx.shop4s.app;

import android.content.DialogInterface;

class AboutDialogCancelListener implements android.content.DialogInterface.OnClickListener {
    final AboutActivity owner;

    AboutDialogCancelListener(AboutActivity aboutActivity) {
        owner = aboutActivity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
