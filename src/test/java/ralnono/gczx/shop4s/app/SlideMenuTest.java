/*
 * Drives the main frame the way a user reaches it: the welcome screen is started, allowed to store
 * the enterprise info, and left through its button, and the main frame is built from the intent it
 * fired. The test then walks the left menu's rows, the cache-clearing confirmation, the contact
 * footer's slide and its two buttons, and finally restarts with the network off to see the cached
 * phones. Each check takes the next screen the activity asked for, so the clicks and the intent
 * checks have to stay paired one to one and in the same order.
 */
package ralnono.gczx.shop4s.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import ralnono.gczx.JobTestCase;
import ralnono.gczx.model.EnterpriseBranch;
import ralnono.gczx.shop4s.aftersale.SaleActivtyListActivity;
import ralnono.gczx.shop4s.carhall.CarHallListActivity;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.shop4s.other.TabContactActivity;
import ralnono.gczx.shop4s.presale.ActivityListActivity;
import ralnono.gczx.shop4s.presale.HotSaleListActivity;
import ralnono.gczx.shop4s.shop.ProductListActivity;
import ralnono.gczx.shop4s.user.UserLoginActivity;
import ralnono.gczx.shop4s.welcome.WelcomeActivity;
import ralnono.gczx.tool.AppDataStore;

/** S4: the slide menu's items, clearing the cache, and the contact footer with the service phones. */
public class SlideMenuTest extends JobTestCase {

	/**
	 * Clicks the welcome button only after "objEnterpriseInfo" is in the data store, so the main
	 * frame starts with that data already stored; the returned activity is built from the intent
	 * the welcome screen fired.
	 */
	private static MainFrameActivity home() {
		final WelcomeActivity launcher = start(WelcomeActivity.class, null);
		waitFor(() -> AppDataStore.getInstance(launcher).getData("objEnterpriseInfo", EnterpriseBranch.class) != null);
		launcher.findViewById(R.id.welcome_layout_bl).performClick();
		return start(MainFrameActivity.class, nextScreen(launcher));
	}

	@Test
	public void menuItemsOpenTheirScreensAndTheFooterDialsTheServicePhones() {
		MainFrameActivity main = home();
		final TextView buyPhone = (TextView) main.findViewById(R.id.itemloading_tv_phone_buycar);
		// The buy-car phone is needed later twice: for the expected dial intent and as the value
		// the offline start must show from its cache.
		waitFor(() -> buyPhone.getText().length() > 0);

		ListView menu = (ListView) main.findViewById(R.id.mainleftmenu_lv);
		ListAdapter items = menu.getAdapter();
		// The two arrays are paired by index, so the row at positions[i] must open screens[i];
		// rows 6, 8 and 11, for example, all lead to UserLoginActivity. Row 12 is left out here
		// because it opens a dialog instead of a screen.
		int[] positions = {1, 2, 3, 5, 6, 8, 10, 11, 13, 14};
		Class<?>[] screens = {CarHallListActivity.class, HotSaleListActivity.class, ActivityListActivity.class,
				SaleActivtyListActivity.class, UserLoginActivity.class, UserLoginActivity.class, FunctionListActivity.class,
				UserLoginActivity.class, AboutActivity.class, ProductListActivity.class};
		for (int i = 0; i < positions.length; i++) {
			// getView with no recycled view builds a fresh row for that position; each click must
			// start its screen before the next row is clicked, since one intent is read per row.
			items.getView(positions[i], null, menu).performClick();
			assertEquals(screens[i].getName(), nextScreen(main).getComponent().getClassName());
		}
		// Pressing the positive button of this confirmation is what clears the cache; the toast is
		// waited for rather than read at once.
		items.getView(12, null, menu).performClick();
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定清除缓存数据？", shadowOf(confirm).getMessage().toString());
		confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> "清理完毕~".equals(ShadowToast.getTextOfLatestToast()));

		main.findViewById(R.id.itemloading_linlay_menubtn).performClick();
		assertEquals(View.VISIBLE, main.findViewById(R.id.itemloading_linlay_phone_buycar).getVisibility());
		// at the end of its slide down (from 0 to 180) the contact button stands 180 lower, its size kept
		View menuButton = main.contentView.menuView.menuButton;
		// The button is laid out 200 wide with top 20 and bottom 68, so 48 high; after the end of
		// a 180 slide its top is 20 + 180 = 200 and its height is still 48.
		menuButton.layout(0, 20, 200, 68);
		new SlideAnimationListener(main.contentView.menuView, 180, 0).onAnimationEnd(null);
		assertEquals(200, menuButton.getTop());
		assertEquals(48, menuButton.getHeight());
		main.findViewById(R.id.itemloading_linlay_phone_buycar).performClick();
		Intent call = nextScreen(main);
		assertEquals(Intent.ACTION_CALL, call.getAction());
		// The expected number is the shown text with its dashes removed, so a shown "022-1234"
		// would have to dial "tel:0221234".
		assertEquals("tel:" + buyPhone.getText().toString().replace("-", ""), call.getDataString());
		main.findViewById(R.id.itemloading_linlay_location).performClick();
		assertEquals(TabContactActivity.class.getName(), nextScreen(main).getComponent().getClassName());

		// offline, the phones cached on the last start are shown, and the home offers the network settings
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active default network the next home() takes the offline path, whose
		// network-settings alert is the latest dialog checked next.
		shadowOf(cm).setDefaultNetworkActive(false);
		MainFrameActivity offline = home();
		assertEquals("当前网路不可用，是否设置网络？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		final TextView cachedPhone = (TextView) offline.findViewById(R.id.itemloading_tv_phone_buycar);
		// buyPhone still holds the phone shown by the online run, so the offline screen must fill
		// in that same text from what the first start cached.
		waitFor(() -> buyPhone.getText().toString().equals(cachedPhone.getText().toString()));
	}
}
