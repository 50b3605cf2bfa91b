/*
 * Checks three broadcasts: a JPush action whose category is the app's package, the system
 * user-present action and the connectivity-change action. For each, a PushReceiver must be
 * registered for it, and the broadcast must then be delivered without throwing.
 */
package ralnono.gczx.service;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.service.PushReceiver;
import ralnono.gczx.JobTestCase;

/** M6 JPush's receiver, registered in the manifest, takes its broadcasts on the JPush stand-in without failing. */
public class PushReceiverJobTest extends JobTestCase {

	@Test
	public void receiverTakesJPushAndSystemBroadcasts() {
		Application app = RuntimeEnvironment.getApplication();
		Intent[] broadcasts = { new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED_PROXY").addCategory(app.getPackageName()),
				new Intent(Intent.ACTION_USER_PRESENT), new Intent("android.net.conn.CONNECTIVITY_CHANGE") };
		for (Intent intent : broadcasts) {
			boolean registered = false;
			for (BroadcastReceiver r : shadowOf(app).getReceiversForIntent(intent)) {
				// The |= keeps the flag once any receiver for the action is a PushReceiver, so
				// other receivers for it can't clear it.
				registered |= r instanceof PushReceiver;
			}
			assertTrue(intent.getAction(), registered);
			app.sendBroadcast(intent);
			// Idling the main looper runs the queued onReceive now, so an exception there fails
			// this pass of the loop.
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
