// Stand-in for the JPush 1.x SDK (notification record): no push service here, this only lets the app's code compile and run.
package cn.jpush.android.a;

public class a_2 {
	public boolean d_3, f_3;
}
