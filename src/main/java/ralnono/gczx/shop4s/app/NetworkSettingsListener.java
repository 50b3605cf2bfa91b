/*
 * Dialog button handler that opens the system wireless settings from the main frame. It then
 * dismisses the dialog so it is not left showing when the user comes back.
 */
package ralnono.gczx.shop4s.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/**
 * 网络不可用对话框："设置"打开系统网络设置
 */
class NetworkSettingsListener implements DialogInterface.OnClickListener {
	final MainFrameActivity owner;

	NetworkSettingsListener(MainFrameActivity mainFrameActivity) {
		owner = mainFrameActivity;
	}

	public void onClick(DialogInterface dialog, int which) {
		owner.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
		dialog.dismiss();
	}
}
