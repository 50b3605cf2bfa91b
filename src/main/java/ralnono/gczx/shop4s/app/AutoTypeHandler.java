package ralnono.gczx.shop4s.app;

import android.os.Handler;
import android.os.Message;
import android.widget.SimpleAdapter;

class AutoTypeHandler extends Handler {

	final AutoTypeChoiceActivity activity;

	AutoTypeHandler(AutoTypeChoiceActivity autoTypeChoiceActivity) {
		this.activity=autoTypeChoiceActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 0:
			SimpleAdapter adapter = activity.buildTypeAdapter();
			activity.listView.setAdapter(adapter);
			break;
		default:
			break;
		}
	}
}
