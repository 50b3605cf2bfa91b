/*
 * Closes its dialog and leaves the form untouched, so the user returns to the fields as they were.
 */
package ralnono.gczx.shop4s.secondcar;

import android.content.DialogInterface;

class ContinueFillingListener implements DialogInterface.OnClickListener {
        
        final SecondHandCarUpdateActivity activity;

        ContinueFillingListener(final SecondHandCarUpdateActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }
