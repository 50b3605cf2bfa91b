// Stand-in for the JPush 1.x SDK (push message): no push service here, this only lets the app's code compile and run.
package cn.jpush.android.a;

import java.io.Serializable;
import java.util.ArrayList;

public class d implements Serializable {
	public int B, C, D, x, n, m;
	public ArrayList P;
	public String c, u;

	public boolean a() {
		return false;
	}
}
