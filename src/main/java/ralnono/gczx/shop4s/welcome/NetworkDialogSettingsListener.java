/*
 * Dialog button handler that opens the system wireless settings screen and then dismisses the
 * dialog.
 */
package ralnono.gczx.shop4s.welcome;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/**
 * 网络连接对话框："设置"打开系统网络设置
 */
class NetworkDialogSettingsListener implements android.content.DialogInterface.OnClickListener {
	final WelcomeActivity activity;

	NetworkDialogSettingsListener(WelcomeActivity welcomeActivity) {
		super();
		activity = welcomeActivity;
	}

	@Override
	public void onClick(DialogInterface dialogintf, int i) {
		// The intent names no component, so the system chooses its settings screen. It is started
		// from an activity, so no NEW_TASK flag is needed.
		activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
		dialogintf.dismiss();
	}
}
