/*
 * Closes the given second-hand car update activity when a dialog button is clicked.
 */
package ralnono.gczx.shop4s.secondcar;

import android.content.DialogInterface;

class FinishClickListener implements DialogInterface.OnClickListener {
    final SecondHandCarUpdateActivity activity;

    FinishClickListener(SecondHandCarUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog and button index are ignored, so every button finishes the activity.
        this.activity.finish();
    }
}
