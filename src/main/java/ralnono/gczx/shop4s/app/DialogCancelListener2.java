package ralnono.gczx.shop4s.app;

import android.content.DialogInterface;

class DialogCancelListener2 implements android.content.DialogInterface.OnClickListener {
    final MainFrameActivity owner;

    DialogCancelListener2(MainFrameActivity mainFrameActivity) {
        owner = mainFrameActivity;
    }

    public void onClick(DialogInterface dialoginterface, int i) {
        dialoginterface.cancel();
    }
}
