// Stand-in for the JPush 1.x SDK (download service): no push service here, this only lets the app's code compile and run.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class DownloadService extends Service {
	public static boolean a() {
		return false;
	}

	public static void a(Context context) {
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
