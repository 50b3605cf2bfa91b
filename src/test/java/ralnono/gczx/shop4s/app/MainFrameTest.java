/*
 * Walks the launch path. The welcome screen stores the dealer info, and a tap leads to the home
 * screen. Home must show the hot-sale and shake news from ServiceClient.getIndexData and a
 * not-logged-in message, and later starts must show the same news online and offline. A
 * ProxySelector hook confirms the welcome and index pictures are downloaded off the main thread
 * and then shown from the cache. Further checks: each of nine tiles opens its screen, a logged-in
 * user with survey gifts sees a gift icon leading to the surveys, and back asks before finishing.
 */
package ralnono.gczx.shop4s.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import ralnono.gczx.JobTestCase;
import ralnono.gczx.api.ApiClient;
import ralnono.gczx.api.ServiceClient;
import ralnono.gczx.model.EnterpriseBranch;
import ralnono.gczx.model.MarketingActivity;
import ralnono.gczx.shop4s.aftersale.SaleActivtyListActivity;
import ralnono.gczx.shop4s.carhall.CarHallListActivity;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.shop4s.other.TabHelpActivity;
import ralnono.gczx.shop4s.presale.ActivityListActivity;
import ralnono.gczx.shop4s.presale.ShakeListActivity;
import ralnono.gczx.shop4s.presale.SurveyListActivity;
import ralnono.gczx.shop4s.shop.ProductListActivity;
import ralnono.gczx.shop4s.user.UserLoginActivity;
import ralnono.gczx.shop4s.welcome.WelcomeActivity;
import ralnono.gczx.tool.AppDataStore;

/** S3: the home screen, its pictures, badges and tiles, and leaving it. */
public class MainFrameTest extends JobTestCase {

	@Test
	public void homeShowsNewsCachesPicturesAndOpensEachTile() {
		// Clearing both static bitmaps forces fresh downloads, which the wait further down depends
		// on.
		LingApplication.welcomeBitmap = null;
		LingApplication.indexBitmap = null;
		// every picture download (ImagePathWeb is /images/) asks the proxy selector first, on the thread that downloads
		final boolean[] downloadedOnUiThread = {false};
		ProxySelector system = ProxySelector.getDefault();
		ProxySelector.setDefault(new ProxySelector() {
			public List<Proxy> select(URI uri) {
				// Only image paths count. The |= keeps the flag set once any image request ran on
				// the main looper's thread.
				downloadedOnUiThread[0] |= uri.getPath().startsWith("/images/") && Looper.myLooper() == Looper.getMainLooper();
				return Collections.singletonList(Proxy.NO_PROXY);
			}

			public void connectFailed(URI uri, SocketAddress address, IOException e) {
			}
		});
		// Seeds the store with an empty index record before the first start.
		AppDataStore.getInstance(org.robolectric.RuntimeEnvironment.getApplication())
				.addData("objEnterpriseAppIndexInfo", new MarketingActivity());
		final WelcomeActivity launcher = start(WelcomeActivity.class, null);
		// The welcome screen writes the dealer info in the background; tapping before it is stored
		// would test a half-started launch.
		waitFor(() -> AppDataStore.getInstance(launcher).getData("objEnterpriseInfo", EnterpriseBranch.class) != null);
		launcher.findViewById(R.id.welcome_layout_bl).performClick();
		final MainFrameActivity main = start(MainFrameActivity.class, nextScreen(launcher));
		final View hotSaleBadge = main.findViewById(R.id.main_imgv_msghotsale);
		waitFor(() -> hotSaleBadge.getVisibility() == View.VISIBLE);
		// With no user GUID this gives the news a not-logged-in home screen shows.
		MarketingActivity news = new ServiceClient().getIndexData(null);
		assertEquals(news.getHotSaleTitle(), ((TextView) main.findViewById(R.id.main_tv_newshotsale)).getText().toString());
		assertEquals(news.getLotteryActivityName(), ((TextView) main.findViewById(R.id.main_tv_newsshake)).getText().toString());
		assertEquals("您还未登陆", ((TextView) main.findViewById(R.id.main_tv_msg1)).getText().toString());

		// a later start shows the cached news each in its own line, online and offline
		for (boolean online : new boolean[] {true, false}) {
			// The static flag is flipped on each pass and set back to true after the loop, so the
			// rest of the test runs online.
			LingApplication.setHavNetWork(online);
			MainFrameActivity again = start(MainFrameActivity.class, null);
			final View shake = again.findViewById(R.id.main_tv_newsshake);
			waitFor(() -> shake.getVisibility() == View.VISIBLE);
			assertEquals(news.getLotteryActivityName(), ((TextView) shake).getText().toString());
			assertEquals(news.getHotSaleTitle(), ((TextView) again.findViewById(R.id.main_tv_newshotsale)).getText().toString());
		}
		LingApplication.setHavNetWork(true);

		main.findViewById(R.id.welcome_tv_up).performClick();
		// Advancing the main looper two seconds lets delayed work after the tap run before the
		// container is checked.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(View.GONE, main.findViewById(R.id.welcome_layout_container).getVisibility());

		// the pictures downloaded now are shown from the cache on the next start
		waitFor(() -> LingApplication.welcomeBitmap != null && LingApplication.indexBitmap != null);
		// Restored before the assert, so a failing check doesn't leave the hook installed.
		ProxySelector.setDefault(system);
		assertEquals(false, downloadedOnUiThread[0]);
		// Only the welcome bitmap is cleared, so the next welcome start must take its background
		// from the stored picture.
		LingApplication.welcomeBitmap = null;
		WelcomeActivity welcome = start(WelcomeActivity.class, null);
		assertTrue(welcome.findViewById(R.id.welcome_layout_container).getBackground() instanceof BitmapDrawable);

		// Parallel arrays: tile i must open screens[i]. The user-center and plan tiles both lead
		// to login while no one is logged in.
		int[] tiles = {R.id.main_layout_carhall, R.id.main_layout_hotsale, R.id.main_layout_act, R.id.main_layout_usercenter,
				R.id.main_layout_shake, R.id.main_layout_plan, R.id.main_layout_func, R.id.main_layout_help,
				R.id.main_layout_shop};
		Class<?>[] screens = {CarHallListActivity.class, SaleActivtyListActivity.class, ActivityListActivity.class,
				UserLoginActivity.class, ShakeListActivity.class, UserLoginActivity.class,
				FunctionListActivity.class, TabHelpActivity.class, ProductListActivity.class};
		for (int i = 0; i < tiles.length; i++) {
			main.findViewById(tiles[i]).performClick();
			Intent next = nextScreen(main);
			assertEquals(screens[i].getName(), next.getComponent().getClassName());
		}

		// a logged-in user with survey gifts is shown the gift icon, which opens the surveys
		String guid = new ApiClient().userLogin(register(), PASSWORD).getUserGUID();
		AppDataStore.getInstance(main).addData("userguid", guid);
		MainFrameActivity loggedIn = start(MainFrameActivity.class, null);
		final View loggedInShake = loggedIn.findViewById(R.id.main_tv_newsshake);
		waitFor(() -> loggedInShake.getVisibility() == View.VISIBLE);
		// Precondition for the gift icon: the server reports survey gifts for this user.
		assertTrue(new ServiceClient().getIndexData(guid).getSurveyGiftCount() > 0);
		View gift = loggedIn.findViewById(R.id.main_imgv_gift);
		assertEquals(View.VISIBLE, gift.getVisibility());
		gift.performClick();
		assertEquals(SurveyListActivity.class.getName(), nextScreen(loggedIn).getComponent().getClassName());

		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("您真的要退出吗？", shadowOf(exit).getMessage().toString());
		exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> main.isFinishing());
	}
}
