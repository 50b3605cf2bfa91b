// Stand-in for the JPush 1.x SDK (pop-up window holder): no push service here, this only lets the app's code compile and run.
package cn.jpush.android.c;

import android.content.Context;

import cn.jpush.android.ui.t;

public class g {
	public static t a;
	public static int c, d;

	public static void a(Context context) {
	}
}
