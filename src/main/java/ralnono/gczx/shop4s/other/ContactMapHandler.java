/*
 * Main-thread handler for the contact map: code 1 makes the activity show its branches, and other
 * codes are dropped.
 */
package ralnono.gczx.shop4s.other;

import android.os.Handler;
import android.os.Message;

// 网点位置取到后，在地图上标出
class ContactMapHandler extends Handler {

	final TabContactActivity activity;

	ContactMapHandler(TabContactActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 1:
			activity.showBranches();
			break;
		}
	}

}
