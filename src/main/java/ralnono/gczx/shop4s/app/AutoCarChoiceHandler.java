package ralnono.gczx.shop4s.app;

import android.os.Handler;
import android.os.Message;
import android.widget.SimpleAdapter;

class AutoCarChoiceHandler extends Handler {
    final AutoCarChoiceActivity activity;

    AutoCarChoiceHandler(AutoCarChoiceActivity activity) {
        this.activity = activity;
    }

    @Override // android.os.Handler
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                //车型列表
                SimpleAdapter adapter = activity.buildTypeAdapter();
                activity.listView.setAdapter(adapter);
                activity.lastSelectedId = 0;
                return;
            case 1:
                //年款列表
                SimpleAdapter adapter2 = activity.buildYearAdapter();
                activity.listView.setAdapter(adapter2);
                activity.lastSelectedId = 1;
                return;
            case 2:
                //规格列表
                SimpleAdapter adapter3 = activity.buildSpecAdapter();
                activity.listView.setAdapter(adapter3);
                activity.lastSelectedId = 2;
                return;
            default:
                return;
        }
    }
}
