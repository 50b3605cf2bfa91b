/*
 * Retries the update by calling the activity's submitForm again when its dialog button is tapped.
 */
package ralnono.gczx.shop4s.secondcar;

import android.content.DialogInterface;

class RetryListener implements DialogInterface.OnClickListener {
        
        final SecondHandCarUpdateActivity activity;

        RetryListener(final SecondHandCarUpdateActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            activity.submitForm();
        }
    }
