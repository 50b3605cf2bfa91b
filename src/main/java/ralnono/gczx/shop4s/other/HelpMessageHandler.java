/*
 * Handles help-tab messages: what 1 shows a wait-for-location toast, what 2 calls the rescue
 * number, and other codes do nothing.
 */
package ralnono.gczx.shop4s.other;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import ralnono.gczx.api.AutoService;

// 提示定位中，或拨打救援电话
class HelpMessageHandler extends Handler {

	final TabHelpActivity activity;

	HelpMessageHandler(TabHelpActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 1:
			Toast.makeText(activity, "数据定位中，请等待片刻，再发送", Toast.LENGTH_SHORT).show();
			break;

		case 2:
			// An empty number is fetched from AutoService and cached on the activity, so later
			// calls reuse it.
			if (TextUtils.isEmpty(activity.rescuePhone)) {
				AutoService as = new AutoService();
				activity.rescuePhone = as.getEnterpriseRescuePhone();
			}
			// ACTION_CALL dials at once, without a confirm screen.
			activity.startActivity(new Intent(Intent.ACTION_CALL, Uri
					.parse("tel:" + activity.rescuePhone)));
			break;
		}
	}

}
