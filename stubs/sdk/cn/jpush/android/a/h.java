// Stand-in for the JPush 1.x SDK (download message): no push service here, this only lets the app's code compile and run.
package cn.jpush.android.a;

public class h extends d {
	public String ac;
}
