/*
 * Positive-button handler for the exit confirmation dialog.
 */
package ralnono.gczx.shop4s.app;

import android.content.DialogInterface;

import ralnono.gczx.tool.ActivityHelper;

class BasicExitDialogListener implements DialogInterface.OnClickListener {

    final BasicItemClickListener owner;

    BasicExitDialogListener(BasicItemClickListener basicItemClickListener) {
        owner = basicItemClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Every activity tracked by the shared activity manager is popped, not just the one
        // showing the dialog.
        ActivityHelper.getActivityManager().popAllActivity();
    }
}
