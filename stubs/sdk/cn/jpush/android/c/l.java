// Stand-in for the JPush 1.x SDK (log): no push service here, this only lets the app's code compile and run.
package cn.jpush.android.c;

public class l {
	public static void b(String tag, String msg) {
	}
}
