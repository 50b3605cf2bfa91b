// Stand-in for the JPush 1.x SDK (notification store): no push service here, this only lets the app's code compile and run.
package cn.jpush.android.a;

import android.content.Context;

public class l {
	public static a_2 a(Context context, String appKey, String notificationId, String msgId) {
		return null;
	}

	public static void a(Context context, a_2 record) {
	}
}
