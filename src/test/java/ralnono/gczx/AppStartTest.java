/*
 * Runs the app's start path end to end. It checks the Application class, then waits until the
 * welcome screen has stored the dealer's info under objEnterpriseInfo. It then taps through to
 * MainFrameActivity and checks its car hall tile and menu.
 */
package ralnono.gczx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import ralnono.gczx.model.EnterpriseBranch;
import ralnono.gczx.shop4s.app.LingApplication;
import ralnono.gczx.shop4s.app.MainFrameActivity;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.shop4s.welcome.WelcomeActivity;
import ralnono.gczx.tool.AppDataStore;

/** The app's start: LingApplication, the launcher WelcomeActivity, then the home screen with its tiles and slide menu. */
public class AppStartTest extends JobTestCase {

	@Test
	public void launcherShowsTheDealerThenLeadsToTheHomeScreen() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof LingApplication);
		final WelcomeActivity welcome = start(WelcomeActivity.class, null);
		final AppDataStore store = AppDataStore.getInstance(welcome);
		// The welcome screen fills the store asynchronously, so the test polls it while draining
		// the main looper until the dealer info is there.
		waitFor(() -> store.getData("objEnterpriseInfo", EnterpriseBranch.class) != null);
		EnterpriseBranch dealer = (EnterpriseBranch) store.getData("objEnterpriseInfo", EnterpriseBranch.class);
		assertTrue(dealer.getBranchName().length() > 0);

		welcome.findViewById(R.id.welcome_layout_bl).performClick();
		// The tap must have started MainFrameActivity and also finished the welcome screen.
		Intent home = nextScreen(welcome);
		assertEquals(MainFrameActivity.class.getName(), home.getComponent().getClassName());
		assertTrue(welcome.isFinishing());

		MainFrameActivity main = Robolectric.buildActivity(MainFrameActivity.class, home).setup().get();
		// A condition that is already true only drains the main looper once, delivering pending
		// messages before the views are checked.
		waitFor(() -> true);
		assertEquals(View.VISIBLE, main.findViewById(R.id.main_layout_carhall).getVisibility());
		ListView menu = (ListView) main.findViewById(R.id.mainleftmenu_lv);
		assertNotNull(menu);
		assertTrue(menu.getAdapter().getCount() >= 14);
	}
}
