/*
 * Drives the gift-expiry reminder. It caches one gift ending a little over 3 days ahead and sets
 * the configured alarm time to the current minute. It then fires the app's repeating alarm, starts
 * PollingService from the intent that alarm sends and waits for the notification. The real alarm
 * times are restored in finally so later tests see them.
 */
package ralnono.gczx.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Properties;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.util.ReflectionHelpers;

import ralnono.gczx.JobTestCase;
import ralnono.gczx.api.LocalCache;
import ralnono.gczx.model.UserGift;
import ralnono.gczx.shop4s.presale.HotSaleListActivity;
import ralnono.gczx.tool.NetConfig;

/** M5 gift-expiry polling: the alarm the app schedules starts PollingService; a cached gift 3 days from its end → notification. */
public class PollingJobTest extends JobTestCase {

	@Test
	public void giftNearItsEndIsNotified() {
		Application app = RuntimeEnvironment.getApplication();
		UserGift gift = new UserGift();
		gift.setUserGiftInfoID(1);
		gift.setGiftName("机油滤芯");
		gift.setTakeStartTime(new Date());
		// The end is 3 days plus 1 hour ahead, so the time that passes before the check cannot
		// drop the count to 2 days.
		gift.setTakeEndTime(new Date(System.currentTimeMillis() + 3 * 24 * 3600 * 1000L + 3600 * 1000L));
		LocalCache cache = new LocalCache(app);
		cache.addUserGift(Collections.singletonList(gift));
		cache.closeDB();
		// the check runs only near a GiftAlarmTime: make now one of them for this test
		NetConfig.getNetConfigProperties("GiftAlarmTime");
		Properties config = ReflectionHelpers.getStaticField(NetConfig.class, "properties");
		String alarmTimes = config.getProperty("GiftAlarmTime");
		Calendar now = Calendar.getInstance();
		// The value is minutes since midnight: at 14:05 it is 14 × 60 + 5 = 845.
		config.setProperty("GiftAlarmTime", String.valueOf(now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE)));
		try {
			AlarmManager am = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
			ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(am).peekNextScheduledAlarm();
			// The app's repeating alarm is set to every 2 hours (7,200,000 ms).
			assertEquals(2 * 3600 * 1000L, alarm.getIntervalMs());
			shadowOf(am).fireAlarm(alarm);
			Intent started;
			// Other services, such as the message service started with the app, may be queued
			// first. Started intents are skipped until PollingService's appears.
			do {
				started = shadowOf(app).getNextStartedService();
			} while (!PollingService.class.getName().equals(started.getComponent().getClassName()));
			// Passes flags 0 and start id 1 so the service runs one check.
			Robolectric.buildService(PollingService.class, started).create().startCommand(0, 1);
		} finally {
			config.setProperty("GiftAlarmTime", alarmTimes);
		}
		NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		waitFor(() -> shadowOf(nm).getAllNotifications().size() == 1);
		Notification n = shadowOf(nm).getAllNotifications().get(0);
		// The reminder names the gift and its 3 days left, and tapping it opens
		// HotSaleListActivity.
		assertEquals("您的礼品机油滤芯还有3天就过期了，记得去商家兑换哦！", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertEquals(HotSaleListActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
	}
}
