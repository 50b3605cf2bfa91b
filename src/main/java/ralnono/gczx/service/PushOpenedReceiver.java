/*
 * Broadcast receiver that opens PushListActivity whenever it is triggered, ignoring the contents
 * of the incoming intent.
 */
package ralnono.gczx.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 用户点击推送通知后（JPush的NOTIFICATION_OPENED广播）打开通知中心
 */
public class PushOpenedReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		Intent pushList = new Intent(context, PushListActivity.class);
		// A receiver's Context is not an Activity, so starting an activity from it without
		// NEW_TASK throws.
		pushList.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(pushList);
	}
}
