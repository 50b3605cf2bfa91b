/*
 * Handles the download button of the update dialog. It dismisses the dialog first and then asks
 * the update manager to show its download dialog.
 */
package ralnono.gczx.shop4s.welcome;

import android.content.DialogInterface;

/**
 * 更新升级对话框点击事件，显示下载对话框
 */
class UpdateDialogDownloadListener implements android.content.DialogInterface.OnClickListener {
	final WelcomeActivity activity;

	UpdateDialogDownloadListener(WelcomeActivity welcomeActivity) {
		super();
		activity = welcomeActivity;
	}

	@Override
	public void onClick(DialogInterface dialogintf, int i) {
		dialogintf.dismiss();
		activity.updateManager.showDownloadDialog();
	}
}
