// Stand-in for the JPush 1.x SDK (reporting helper): no push service here, this only lets the app's code compile and run.
package cn.jpush.android.service;

import android.content.Context;

class a_2 {
	static void a(Context context, String rids) {
	}

	static void a(String rid, int code, Context context) {
	}

	static void g(Context context) {
	}

	static void c(Context context) {
	}

	static void i(Context context) {
	}
}
