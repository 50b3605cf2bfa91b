// Stand-in for the JPush 1.x SDK (push message kind): no push service here, this only lets the app's code compile and run.
package cn.jpush.android.a;

public class o extends d {
	public String Q = "";
}
