// Stand-in for the JPush 1.x SDK (notification helper used by PushReceiver): no push service here, this only lets the app's code compile and run.
package cn.jpush.android.api;

import android.content.Context;

import cn.jpush.android.a.d;

public class g {
	public static void a(Context context, String rid) {
	}

	public static void a(Context context, d message) {
	}

	public static void b(Context context, d message) {
	}
}
