// Stand-in for the JPush 1.x SDK (helpers used by PushReceiver): no push service here, this only lets the app's code compile and run.
package cn.jpush.android.c;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.a.d;

public class a_2 {
	public static Intent a(Context context, d message, boolean b) {
		return new Intent();
	}

	public static boolean a(Context context, String pkg, String packageName) {
		return false;
	}

	public static boolean g(Context context) {
		return false;
	}

	public static boolean h(Context context) {
		return false;
	}

	public static boolean a(Context context, String action, boolean b) {
		return false;
	}

	public static void d(Context context) {
	}
}
