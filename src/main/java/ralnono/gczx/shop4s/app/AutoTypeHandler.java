/*
 * Handler for the type-choice activity: on message 0 it builds a fresh type adapter and sets it on
 * the activity's list view, and it ignores other message codes.
 */
package ralnono.gczx.shop4s.app;

import android.os.Handler;
import android.os.Message;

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
			activity.listView.setAdapter(activity.buildTypeAdapter());
			break;
		default:
			break;
		}
	}
}
