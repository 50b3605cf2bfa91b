/*
 * Handles the later button of the update dialog the same way as the network dialog does: it sends
 * message 0 to the activity's handler and then dismisses the dialog.
 */
package ralnono.gczx.shop4s.welcome;

import android.content.DialogInterface;

/**
 * 更新点击稍后按钮
 */
class UpdateDialogLaterListener implements android.content.DialogInterface.OnClickListener {
	final WelcomeActivity activity;

	UpdateDialogLaterListener(WelcomeActivity welcomeActivity) {
		super();
		activity = welcomeActivity;
	}

	@Override
	public void onClick(DialogInterface dialogintf, int i) {
			activity.handler.sendEmptyMessage(0);
			dialogintf.dismiss();
	}
}
