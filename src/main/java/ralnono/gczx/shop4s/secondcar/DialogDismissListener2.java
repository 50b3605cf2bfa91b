package ralnono.gczx.shop4s.secondcar;

import android.content.DialogInterface;

class DialogDismissListener2 implements DialogInterface.OnClickListener {
        
        final SecondHandCarUpdateActivity activity;

        DialogDismissListener2(final SecondHandCarUpdateActivity app) {
            activity = app;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }
