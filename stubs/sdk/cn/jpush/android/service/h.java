// Stand-in for the JPush 1.x SDK (listener: images loaded, show the message): no push service here, this only lets the app's code compile and run.
package cn.jpush.android.service;

import android.content.Context;

import cn.jpush.android.a.d;

class h implements Runnable {
	private final PushReceiver receiver;
	private final Context context;
	private final d message;

	h(PushReceiver receiver, Context context, d message) {
		this.receiver = receiver;
		this.context = context;
		this.message = message;
	}

	public void run() {
		receiver.showMessage(context, message);
	}
}
