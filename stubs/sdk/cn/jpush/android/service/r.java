// Stand-in for the JPush 1.x SDK (install record): no push service here, this only lets the app's code compile and run.
package cn.jpush.android.service;

class r {
	static String a(String pkg) {
		return null;
	}

	static String b(String pkg) {
		return null;
	}
}
