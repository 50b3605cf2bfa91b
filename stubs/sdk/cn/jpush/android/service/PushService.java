// Stand-in for the JPush 1.x SDK (push service): no push service here, this only lets the app's code compile and run.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
	public static boolean g, h;

	public static boolean a() {
		return false;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
