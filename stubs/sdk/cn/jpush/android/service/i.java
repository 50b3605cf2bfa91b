// Stand-in for the JPush 1.x SDK (listener: pop-up window closed): no push service here, this only lets the app's code compile and run.
package cn.jpush.android.service;

class i implements Runnable {
	i(PushReceiver receiver) {
	}

	public void run() {
	}
}
