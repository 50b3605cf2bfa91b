/*
 * Dialog button handler that dials the about screen's servicePhone at once. ACTION_CALL with a
 * tel: URI places the call instead of only opening the dialer.
 */
package ralnono.gczx.shop4s.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * 拨打客服电话
 */
class ConfirmCallListener implements DialogInterface.OnClickListener {
	final AboutActivity activity;

	ConfirmCallListener(AboutActivity aboutActivity) {
		activity = aboutActivity;
	}

	public void onClick(DialogInterface dialog, int which) {
		activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + activity.servicePhone)));
	}
}
