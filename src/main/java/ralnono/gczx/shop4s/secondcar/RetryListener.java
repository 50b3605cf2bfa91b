package ralnono.gczx.shop4s.secondcar;

import android.content.DialogInterface;

class RetryListener implements DialogInterface.OnClickListener {
        
        final SecondHandCarUpdateActivity activity;

        RetryListener(final SecondHandCarUpdateActivity app) {
            activity = app;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            activity.submitForm();
        }
    }
