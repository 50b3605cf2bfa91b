/*
 * Relies on the application that the test runner creates before the test. Its startup must have
 * left an alarm whose PendingIntent targets PollingService with action
 * com.lcf.service.PollingService, and it must have started MessageService. After onTerminate, no
 * alarm may remain scheduled.
 */
package ralnono.gczx.shop4s.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import ralnono.gczx.JobTestCase;
import ralnono.gczx.service.MessageService;
import ralnono.gczx.service.PollingService;

/** S1: the application's start schedules the gift-expiry polling and starts the message service; its end stops the polling. */
public class AppStartupTest extends JobTestCase {

	@Test
	public void startSchedulesPollingAndMessagesAndTerminateStopsPolling() {
		Application app = RuntimeEnvironment.getApplication();
		AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
		ScheduledAlarm polling = shadowOf(alarms).getNextScheduledAlarm();
		// The PendingIntent's saved intent shows which component the alarm will start.
		Intent poll = shadowOf(polling.operation).getSavedIntent();
		assertEquals("com.lcf.service.PollingService", poll.getAction());
		assertEquals(PollingService.class.getName(), poll.getComponent().getClassName());
		assertEquals(MessageService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

		// onTerminate is called directly because the test runner doesn't end the application
		// within a test.
		app.onTerminate();
		assertNull(shadowOf(alarms).getNextScheduledAlarm());
	}
}
