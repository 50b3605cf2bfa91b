// Stand-in for the JPush 1.x SDK (listener: pop-up window tapped, show the message): no push service here, this only lets the app's code compile and run.
package cn.jpush.android.service;

import android.content.Context;

import cn.jpush.android.a.d;

class j extends h {
	j(PushReceiver receiver, Context context, d message) {
		super(receiver, context, message);
	}
}
