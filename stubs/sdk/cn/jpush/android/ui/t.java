// Stand-in for the JPush 1.x SDK (pop-up window): no push service here, this only lets the app's code compile and run.
package cn.jpush.android.ui;

import android.content.Context;

import cn.jpush.android.a.d;

public class t {
	public t(Context context, d message, boolean b) {
	}

	public void a(Runnable listener) {
	}

	public void a() {
	}

	public void b() {
	}

	public void c() {
	}

	public void e() {
	}
}
