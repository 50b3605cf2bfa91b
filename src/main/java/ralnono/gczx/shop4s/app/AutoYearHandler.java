/*
 * Main-thread handler for the year choice screen: message code 1 builds a fresh year adapter from
 * the activity and sets it on the activity's list, and other codes are ignored.
 */
package ralnono.gczx.shop4s.app;

import android.os.Handler;
import android.os.Message;

class AutoYearHandler extends Handler {

	final AutoYearChoiceActivity activity;

	AutoYearHandler(AutoYearChoiceActivity autoYearChoiceActivity) {
		this.activity = autoYearChoiceActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 1:
			activity.listView.setAdapter(activity.buildYearAdapter());
			break;
		default:
			break;
		}
	}
}
