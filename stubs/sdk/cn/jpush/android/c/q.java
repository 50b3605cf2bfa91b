// Stand-in for the JPush 1.x SDK (start-up helper): no push service here, this only lets the app's code compile and run.
package cn.jpush.android.c;

import android.content.Context;

public class q {
	public static void a(Context context) {
	}
}
