/*
 * Drives the help tab with the GPS provider of the shadow location manager turned on. Sending help
 * is tried three times: a ten-digit phone is refused, an eleven-digit one is held back while no
 * position is known, and after a simulated position the send goes through and the rescue line is
 * dialled. The help record kept on the activity is then checked, and the rescue-phone button must
 * dial the same line after its own confirmation.
 */
package ralnono.gczx.shop4s.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import ralnono.gczx.JobTestCase;
import ralnono.gczx.shop4s.jnidnqc.R;

/** A7 help / rescue: location fix, address, "call help" → help record sent, then the rescue line is dialled. */
public class HelpJobTest extends JobTestCase {

	/**
	 * Opens the help dialog, enters the phone, confirms and runs the main looper so that toasts
	 * and screen starts posted by the send happen before the caller asserts.
	 */
	private static void callHelp(TabHelpActivity help, String phone) {
		help.findViewById(R.id.tabhelpme_btn_callhelp).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) dialog.findViewById(R.id.dialoghelpme_etxt_phone)).setText(phone);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void helpIsSentWithPhoneAndPositionThenTheRescueLineIsDialled() {
		LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
		// The GPS provider is turned on before the screen starts; the rescue phone is waited for
		// because later calls compare with it.
		shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		TabHelpActivity help = start(TabHelpActivity.class, null);
		waitFor(() -> help.rescuePhone != null);

		// Ten digits are refused first; eleven digits pass that check but are refused while no
		// position is known.
		callHelp(help, "1382000000");
		assertEquals("请填写11位手机号码!", ShadowToast.getTextOfLatestToast());
		callHelp(help, "13820000001");
		assertEquals("数据定位中，请等待片刻，再发送", ShadowToast.getTextOfLatestToast());

		// The simulated reading carries the current time; the address then shows both coordinates
		// with six decimals, 39.03 becoming 39.030000.
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(39.03);
		fix.setLongitude(117.7);
		fix.setTime(System.currentTimeMillis());
		shadowOf(lm).simulateLocation(fix);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("北纬39.030000°，东经117.700000°", help.addressText.getText().toString());
		// a failed lookup (no answer, an error number) keeps the address shown
		new HelpGeocodeListener(help).onGetAddrResult(null, 100);
		assertEquals("北纬39.030000°，东经117.700000°", help.addressText.getText().toString());

		callHelp(help, "13820000001");
		// Waits until a start is queued, since the dial follows the send rather than the click
		// itself.
		waitFor(() -> shadowOf(help).peekNextStartedActivity() != null);
		Intent call = nextScreen(help);
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:" + help.rescuePhone, call.getDataString());
		// The record kept holds the phone, the latitude as the text "39.03" and a position text
		// ending in the shown coordinates.
		assertEquals("13820000001", help.helpInfo.getPhoneNum());
		assertEquals("39.03", help.helpInfo.getLatitude());
		assertTrue(help.helpInfo.getPositionInfo().endsWith("北纬39.030000°，东经117.700000°"));

		// The rescue-phone button dials only after its confirmation's positive button.
		help.findViewById(R.id.tabhelpme_btn_rescuephone).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("tel:" + help.rescuePhone, nextScreen(help).getDataString());
	}
}
