/*
 * Service that builds an auto-cancelling notification template and keeps a MessageNotifyThread
 * running for as long as the service is alive. The thread starts in onCreate with its running flag
 * set. onDestroy stops it by clearing that flag and interrupting it before the service itself is
 * torn down. Binding is not supported, because onBind returns null.
 */
package ralnono.gczx.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import ralnono.gczx.shop4s.jnidnqc.R;

public class MessageService extends Service {

	Notification notification = null;
	NotificationManager notificationManager = null;
	Intent intent = null;
	PendingIntent pendingIntent = null;
	public static int notifyNumber = 1;
	static int defaultId = 1;
	static int pollMinutes = 10;
	static private int pollCount = 0;
	private MessageNotifyThread pollThread = null;
	int lastId;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		Log.v("MessageService", " - onCreate");

		notification = new Notification();
		notification.icon = R.drawable.icon_app;
		notification.defaults = Notification.DEFAULT_LIGHTS;// 默认的通知时效性,请勿在其它地方对notification.ledARGB等进行赋值
		// At this point pendingIntent is still null, so the template starts without a content
		// intent.
		notification.contentIntent = pendingIntent;
		notification.flags = Notification.FLAG_AUTO_CANCEL;
		notification.tickerText = "掌上宝温馨提示";
		notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		pollThread = new MessageNotifyThread(this);
		pollThread.running = true;
		pollThread.start();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public void onDestroy() {
		// The flag is cleared before the interrupt, so once the thread wakes it sees that it
		// should stop.
		pollThread.running = false;
		pollThread.interrupt();
		super.onDestroy();
	}

}
