package ralnono.gczx;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import java.util.concurrent.Callable;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

import ralnono.gczx.api.ApiClient;
import ralnono.gczx.backend.BackendServer;
import ralnono.gczx.model.UserLogin;
import ralnono.gczx.shop4s.aftersale.SaleActivityDetailActivity;
import ralnono.gczx.shop4s.app.LingApplication;
import ralnono.gczx.shop4s.presale.HotSaleDetailActivity;
import ralnono.gczx.shop4s.presale.ShakeDetailActivity;
import ralnono.gczx.tool.AppDataStore;

/**
 * Base of the job tests: the app runs under Robolectric against the backend stand-in, which is started once.
 * waitFor lets the app's own threads run and its handlers' messages be delivered until the condition holds.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestCase {

	@BeforeClass
	public static void startBackend() {
		BackendServer.start();
	}

	public static final String PASSWORD = "123456";

	private static long next;

	/** Each test begins as a new run of the app: online, no share sheet open, today's recommended lottery already shown. */
	@Before
	public void newRun() {
		// These statics carry over between tests in one run, so each test resets them.
		LingApplication.setHavNetWork(true);
		HotSaleDetailActivity.isForeground = false;
		SaleActivityDetailActivity.active = false;
		ShakeDetailActivity.isActive = false;
		// Today's date under TodaySendOnce marks the day's lottery as already shown.
		AppDataStore.getInstance(RuntimeEnvironment.getApplication()).addData("TodaySendOnce",
				new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
	}

	/** An unused phone number. */
	public static String newPhone() {
		// Eleven digits starting 137: millis×10 plus a counter, last 8 digits. E.g. 1700000000123
		// with counter 0 → "13700001230". The counter separates calls in the same millisecond.
		return String.format("137%08d", (System.currentTimeMillis() * 10 + next++) % 100000000L);
	}

	/** A new account with PASSWORD, registered through the api client with the code the stand-in sent. */
	public static String register() {
		String phone = newPhone();
		ApiClient api = new ApiClient();
		api.sendValideCode(phone, 1);
		UserLogin user = new UserLogin();
		user.setMobilePhone(phone);
		user.setLoginName(phone);
		user.setPassword(PASSWORD);
		user.setVerifyCode(BackendServer.lastCode(phone));
		// A negative result from userRegit means the account was not made.
		if (api.userRegit(user) < 0) {
			throw new IllegalStateException("not registered: " + phone);
		}
		return phone;
	}

	/** Waits until the app's threads of that class have ended, without running the UI thread meanwhile. */
	public static void joinThreads(Class<? extends Thread> worker) throws InterruptedException {
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			if (worker.isInstance(t)) {
				// Waits up to 15 s per thread and does not fail on timeout; the main looper is not
				// idled here.
				t.join(15000);
			}
		}
	}

	/**
	 * Polls every 20 ms for up to 15 s, idling the main looper between checks. The AssertionError
	 * from fail is not an Exception, so it passes the catch unwrapped.
	 */
	protected static void waitFor(Callable<Boolean> condition) {
		long end = System.currentTimeMillis() + 15000;
		try {
			while (!Boolean.TRUE.equals(condition.call())) {
				if (System.currentTimeMillis() > end) {
					fail("timed out waiting for the app");
				}
				shadowOf(Looper.getMainLooper()).idle();
				Thread.sleep(20);
			}
		} catch (Exception e) {
			throw new AssertionError(e);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
		if (intent == null) {
			intent = new Intent(RuntimeEnvironment.getApplication(), screen);
		}
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** The next screen the activity started, or fails. */
	protected static Intent nextScreen(Activity activity) {
		// Consumes the recorded start, so a second call returns the one after.
		Intent next = shadowOf(activity).getNextStartedActivity();
		if (next == null) {
			fail("no screen was started");
		}
		return next;
	}
}
