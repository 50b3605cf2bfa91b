/*
 * Negative-button handler of MenuAdapter's clear-cache confirmation; it only dismisses the dialog
 * and leaves the caches as they are.
 */
package ralnono.gczx.shop4s.app;

import android.content.DialogInterface;

class MenuDialogDismissListener implements android.content.DialogInterface.OnClickListener {
    final MenuAdapter owner;

    MenuDialogDismissListener(MenuAdapter menuAdapter) {
        owner = menuAdapter;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
