/*
 * Starts the welcome screen with external storage mounted and answers the update prompt. The first
 * run lets the download finish: the progress bar must have moved, a 4096-byte file must exist at
 * download/lingapp on external storage, and an ACTION_VIEW intent with the package-archive type
 * for that file must start. The second run cancels the download and must go on to
 * MainFrameActivity.
 */
package ralnono.gczx.shop4s.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.widget.ProgressBar;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import ralnono.gczx.JobTestCase;
import ralnono.gczx.shop4s.app.MainFrameActivity;
import ralnono.gczx.shop4s.jnidnqc.R;

/** S7: the newer version on the server is offered, downloaded with progress to the SD card and handed to the installer. */
public class UpdateTest extends JobTestCase {

	@Before
	public void sdCard() {
		// Storage is set to mounted before each test, so the download has a place to write.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	private static AlertDialog download(WelcomeActivity welcome) {
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(welcome.getString(R.string.soft_update_info), shadowOf(prompt).getMessage().toString());
		prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The prompt must be replaced by a newer dialog, the download progress one, which is
		// returned.
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != prompt);
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void downloadsTheNewVersionAndOpensTheInstallerOrGoesHomeWhenCancelled() {
		final WelcomeActivity welcome = start(WelcomeActivity.class, null);
		AlertDialog progress = download(welcome);
		final ProgressBar bar = (ProgressBar) progress.findViewById(R.id.update_progress);
		// Waits for the welcome screen to start an activity, which here is the installer intent
		// checked below.
		waitFor(() -> shadowOf(welcome).peekNextStartedActivity() != null);
		assertTrue(bar.getProgress() > 0);
		Intent install = nextScreen(welcome);
		File apk = new File(Environment.getExternalStorageDirectory(), "download/lingapp");
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertEquals("file://" + apk, install.getDataString());
		assertEquals(4096, apk.length());
		// The progress dialog must close after the installer has been handed the file.
		waitFor(() -> !progress.isShowing());

		// cancelling the download goes on to home
		WelcomeActivity again = start(WelcomeActivity.class, null);
		AlertDialog cancelled = download(again);
		cancelled.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		waitFor(() -> !cancelled.isShowing());
		// The installer intent names no component, so the loop skips such intents until it reaches
		// one that does, which must be the main frame.
		Intent next;
		do { // the installer may have come first when the small file was already complete
			next = nextScreen(again);
		} while (next.getComponent() == null);
		assertEquals(MainFrameActivity.class.getName(), next.getComponent().getClassName());
	}
}
