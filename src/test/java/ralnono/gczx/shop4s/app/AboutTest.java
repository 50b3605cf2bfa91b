/*
 * Opens About and checks the version label. It then taps call and accepts the confirmation dialog,
 * expecting an ACTION_CALL intent whose number is the phone_us string resource.
 */
package ralnono.gczx.shop4s.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import ralnono.gczx.JobTestCase;
import ralnono.gczx.shop4s.jnidnqc.R;

/** S6: About shows the version and dials the service phone after a confirmation. */
public class AboutTest extends JobTestCase {

	@Test
	public void showsVersionAndCallsTheServicePhone() {
		final AboutActivity about = start(AboutActivity.class, null);
		assertEquals("1.0版", ((TextView) about.findViewById(R.id.about_tv_version)).getText().toString());
		about.findViewById(R.id.about_btn_call).performClick();
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("您要拨打客服电话吗？", shadowOf(confirm).getMessage().toString());
		confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The call starts only after the dialog's positive button, so wait until an activity start
		// is queued before taking it.
		waitFor(() -> shadowOf(about).peekNextStartedActivity() != null);
		Intent call = nextScreen(about);
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:" + about.getString(R.string.phone_us), call.getDataString());
	}
}
