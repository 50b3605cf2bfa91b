// Stand-in for the JPush 1.x SDK (install record): no push service here, this only lets the app's code compile and run.
package cn.jpush.android.a;

import android.content.Context;

public class c {
	public static String a(Context context, String pkg) {
		return null;
	}
}
