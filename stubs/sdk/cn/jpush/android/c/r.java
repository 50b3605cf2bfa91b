// Stand-in for the JPush 1.x SDK (string helper): no push service here, this only lets the app's code compile and run.
package cn.jpush.android.c;

public class r {
	public static boolean a(String s) {
		return s == null || s.length() == 0;
	}
}
