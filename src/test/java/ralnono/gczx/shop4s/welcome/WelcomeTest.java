/*
 * Two Robolectric tests of WelcomeActivity. The first starts the activity and waits for the data
 * store to record the install. It then checks the stored branch name and the update dialog. The
 * second holds the AppDataStore class lock while it creates the activity and taps the arrow, then
 * expects a loading toast.
 */
package ralnono.gczx.shop4s.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import ralnono.gczx.JobTestCase;
import ralnono.gczx.api.AutoService;
import ralnono.gczx.model.EnterpriseBranch;
import ralnono.gczx.shop4s.app.LingApplication;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.AppDataStore;

/** S2: the launcher loads the dealer, counts the install and offers the newer version; leaving too early is refused. */
public class WelcomeTest extends JobTestCase {

	@Test
	public void storesTheDealerCountsTheInstallAndOffersTheUpdate() {
		// Reset because this static flag survives earlier tests in the same JVM.
		LingApplication.appStarted = false;
		final WelcomeActivity welcome = start(WelcomeActivity.class, null);
		final AppDataStore store = AppDataStore.getInstance(welcome);
		// The install flag is written asynchronously, so the test polls instead of reading it
		// once.
		waitFor(() -> Integer.valueOf(1).equals(store.getData("IsInstall", Integer.class)));
		EnterpriseBranch stored = (EnterpriseBranch) store.getData("objEnterpriseInfo", EnterpriseBranch.class);
		// Compares with a fresh AutoService call, not a fixed name, so the check follows the data
		// the backend serves.
		assertEquals(new AutoService().getEnterpriseInfo().getBranchName(), stored.getBranchName());
		assertEquals(welcome.getString(R.string.soft_update_info),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void leavingBeforeTheDealerHasLoadedSaysLoading() {
		WelcomeActivity welcome;
		// the loading thread waits for the data store while the user taps the arrow
		synchronized (AppDataStore.class) {
			// Created and clicked while the class lock is held, so any other thread synchronizing
			// on AppDataStore.class stays blocked until after the tap.
			welcome = Robolectric.buildActivity(WelcomeActivity.class).create().get();
			welcome.findViewById(R.id.welcome_imgv_up).performClick();
		}
		waitFor(() -> "数据加载中...".equals(ShadowToast.getTextOfLatestToast()));
		// Null means the refused tap started no other activity.
		assertNull(shadowOf(welcome).getNextStartedActivity());
	}
}
