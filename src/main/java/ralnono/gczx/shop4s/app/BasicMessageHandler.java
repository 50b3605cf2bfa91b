/*
 * Handler that shows a short toast for messages whose what is 110. Other message codes are
 * ignored.
 */
package ralnono.gczx.shop4s.app;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class BasicMessageHandler extends Handler {

    final BasicActivity activity;

    BasicMessageHandler(BasicActivity basicActivity) {
        this.activity = basicActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 110:
                // The text is read only from the message's data bundle under
                // BasicActivity.messageKey. Senders must put it there rather than in obj.
                Toast.makeText(activity,
                        msg.getData().getCharSequence(BasicActivity.messageKey),
                        Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }
}
