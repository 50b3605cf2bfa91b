// Stand-in for the JPush 1.x SDK (image download task): no push service here, this only lets the app's code compile and run.
package cn.jpush.android.a;

import android.content.Context;

import java.util.ArrayList;

public class q {
	public q(Context context, ArrayList uris, String dir, boolean circle) {
	}

	public void a(Runnable listener) {
	}

	public void a() {
	}
}
