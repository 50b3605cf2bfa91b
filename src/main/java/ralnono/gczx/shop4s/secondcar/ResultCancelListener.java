/*
 * Ends the edit screen: it returns the activity's operateType as the result code with an empty
 * Intent, then finishes the activity.
 */
package ralnono.gczx.shop4s.secondcar;

import android.content.DialogInterface;
import android.content.Intent;

class ResultCancelListener implements DialogInterface.OnClickListener {
        
        final SecondHandCarUpdateActivity activity;

        ResultCancelListener(final SecondHandCarUpdateActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            Intent intent = new Intent();
            activity.setResult(activity.operateType, intent);
            activity.finish();
        }
    }
