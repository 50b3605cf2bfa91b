/*
 * Handler for the welcome activity that runs the update manager's check when a message with what
 * equal to 2 arrives and ignores every other message.
 */
package ralnono.gczx.shop4s.welcome;

import android.os.Handler;
import android.os.Message;

class AutoUpdateHandler extends Handler {

	final WelcomeActivity activity;

	AutoUpdateHandler(WelcomeActivity welcomeActivity) {
		super();
		activity = welcomeActivity;
	}

	public void handleMessage(Message message) {
		switch (message.what) {
		case 2:
			activity.updateManager.checkUpdate();
			break;
		}
	}
}
