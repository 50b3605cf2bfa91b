/*
 * Handles the later button of the network dialog by sending an empty message with what 0 to the
 * welcome activity's handler and then dismissing the dialog.
 */
package ralnono.gczx.shop4s.welcome;

import android.content.DialogInterface;

/**
 * 网络连接对话框点击事件
 */
class NetworkDialogLaterListener implements android.content.DialogInterface.OnClickListener {
	final WelcomeActivity activity;

	NetworkDialogLaterListener(WelcomeActivity welcomeActivity) {
		super();
		activity = welcomeActivity;
	}

	@Override
	public void onClick(DialogInterface dialogintf, int i) {
			activity.handler.sendEmptyMessage(0);
			dialogintf.dismiss();
	}
}
