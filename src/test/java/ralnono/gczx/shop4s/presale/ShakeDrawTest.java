/*
 * Checks the shake draw and its two result screens for a freshly registered and logged-in user.
 * Shakes are accelerometer events sent through the shadow sensor manager, and the app's
 * LotterySurveyClient reads the shakes left on the server, so each screen action can be matched
 * against a change in that count. The win screen is fed a lottery actually won through win(), and
 * the fail screen is started with two result values that each select a different layout.
 */
package ralnono.gczx.shop4s.presale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import ralnono.gczx.api.LotterySurveyClient;
import ralnono.gczx.model.Lottery;
import ralnono.gczx.model.LotteryActivity;
import ralnono.gczx.shop4s.dbqy.wxapi.WXEntryActivity;
import ralnono.gczx.shop4s.jnidnqc.R;

/** P7 shake start (accelerometer), P8 the win screen and P9 the fail screen. */
public class ShakeDrawTest extends PresaleTestCase {

	/**
	 * Used to read lotteries, shakes left and gifts the same way the app does, independent of the
	 * screens.
	 */
	private final LotterySurveyClient client = new LotterySurveyClient();

	/**
	 * All three screens read the lottery from "VLotteryActivity" and the draw's result from
	 * "result".
	 */
	private Intent lotteryIntent(Class<?> screen, Lottery lottery, int result) {
		return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("VLotteryActivity", lottery).putExtra("result", result);
	}

	/**
	 * Only the x value varies; y 1 and z 9.8 stay fixed, so two shakes differ only in sideways
	 * force.
	 */
	private static void shake(Sensor accelerometer, float x) {
		SensorManager sm = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] { x, 1f, 9.8f }).build());
	}

	@Test
	public void strongShakeDrawsAndWeakShakeIsIgnored() {
		String guid = login();
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		SensorManager sm = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		shadowOf(sm).addSensor(accelerometer);
		Lottery lottery = (Lottery) client.getShakePrizeList(1, 8).get(0);
		ShakeStartActivity start = start(ShakeStartActivity.class, lotteryIntent(ShakeStartActivity.class, lottery, 0));

		// A shake of 12 on x starts nothing and leaves the user's 3 shakes untouched.
		shake(accelerometer, 12f);
		waitFor(() -> true);
		assertNull(shadowOf(start).getNextStartedActivity());
		assertEquals(3, client.getShakeLimetTimes(guid, lottery.getLotteryActivityID()));

		// A shake of 20 draws: one shake is used, 3 becoming 2, and the screen opened depends on
		// the result kept in shakeResult.
		shake(accelerometer, 20f);
		Intent[] next = new Intent[1];
		// The intent is stored inside the lambda because getNextStartedActivity removes it from
		// the queue.
		waitFor(() -> (next[0] = shadowOf(start).getNextStartedActivity()) != null);
		assertEquals(2, client.getShakeLimetTimes(guid, lottery.getLotteryActivityID()));
		Class<?> screen = start.shakeResult > 0 ? ShakePrizeWinActivity.class : ShakePrizeFailActivity.class;
		assertEquals(screen.getName(), next[0].getComponent().getClassName());
		assertEquals(start.shakeResult, next[0].getIntExtra("result", 0));
	}

	@Test
	public void winScreenShowsThePrizeJustDrawn() {
		String guid = login();
		// win() tries up to five shakes per lottery and leaves the winning one in won; item 0 of
		// the gift list is taken as the prize just drawn.
		int result = win(guid);
		LotteryActivity prize = (LotteryActivity) client.getMyShakeGiftList(guid, 1, 8).get(0);
		ShakePrizeWinActivity win = start(ShakePrizeWinActivity.class, lotteryIntent(ShakePrizeWinActivity.class, won, result));
		waitFor(() -> win.prizeInfo != null && !win.loadingDialog.isShowing());
		assertEquals(prize.getGiftName(), win.giftNameText.getText().toString());
		assertEquals(won.getActivityAddress(), ((TextView) win.findViewById(R.id.shakeprizewin_tv_takeaddress)).getText().toString());

		// With the share box left checked, the sure button opens WXEntryActivity with the gift's
		// name and finishes the screen.
		win.findViewById(R.id.shakeprizewin_btn_sure).performClick();
		Intent share = nextScreen(win);
		assertEquals(WXEntryActivity.class.getName(), share.getComponent().getClassName());
		assertTrue(share.getStringExtra("ShareContent").contains(prize.getGiftName()));
		assertTrue(win.isFinishing());
		ShakePrizeWinActivity again = start(ShakePrizeWinActivity.class, lotteryIntent(ShakePrizeWinActivity.class, won, result));
		waitFor(() -> !again.loadingDialog.isShowing());
		// With the box cleared, the same button opens the user's gift list instead.
		again.shareCheckBox.setChecked(false);
		again.findViewById(R.id.shakeprizewin_btn_sure).performClick();
		assertEquals(ShakeMyGiftListActivity.class.getName(), nextScreen(again).getComponent().getClassName());
	}

	@Test
	public void failScreenShowsTheLayoutOfTheResultAndTheShakesLeft() {
		String guid = login();
		Lottery lottery = (Lottery) client.getShakePrizeList(1, 8).get(0);
		// One shake is spent first, so the retry screen must show 2 shakes left.
		client.shakeStart(guid, lottery.getLotteryActivityID());
		ShakePrizeFailActivity retry = start(ShakePrizeFailActivity.class, lotteryIntent(ShakePrizeFailActivity.class, lottery, -9));
		waitFor(() -> "2".equals(retry.retryTimesText.getText().toString()));
		// A result of -9 shows the retry layout and hides the times-out one.
		assertEquals(View.VISIBLE, retry.findViewById(R.id.shakefail_layout_retry).getVisibility());
		assertEquals(View.GONE, retry.findViewById(R.id.shakefail_layout_timesout).getVisibility());

		ShakePrizeFailActivity gone = start(ShakePrizeFailActivity.class, lotteryIntent(ShakePrizeFailActivity.class, lottery, -7));
		// A result of -7 shows the shake-out layout instead, and its button only finishes the
		// screen.
		assertEquals(View.VISIBLE, gone.findViewById(R.id.shakefail_layout_shakeout).getVisibility());
		assertEquals(View.GONE, gone.findViewById(R.id.shakefail_layout_retry).getVisibility());
		gone.findViewById(R.id.shakefail_btn_shakeoutok).performClick();
		assertTrue(gone.isFinishing());
	}
}
