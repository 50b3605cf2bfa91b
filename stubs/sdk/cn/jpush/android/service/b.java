// Stand-in for the JPush 1.x SDK (network state): no push service here, this only lets the app's code compile and run.
package cn.jpush.android.service;

class b {
	static boolean b;
}
