/*
 * Drives the coupon detail screen end to end. firstCoupon opens the shop and clicks its first row
 * to get the detail intent. open starts the detail screen from that intent and waits until the
 * title is filled. take presses the get-coupon button, accepts the confirm prompt and returns the
 * message of the dialog that follows. One test takes a coupon and then tries again from the same
 * intent; the others check that the countdown stops when the screen is destroyed and that a
 * logged-out user is sent to the login screen.
 */
package ralnono.gczx.shop4s.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import ralnono.gczx.api.ApiClient;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.shop4s.user.UserJobTestCase;
import ralnono.gczx.shop4s.user.UserLoginActivity;

/** U2: a coupon's detail with its countdown, and taking it. */
public class ProductDetailActivityTest extends UserJobTestCase {

	/**
	 * Returns the intent the shop list sent for its row 0, so each call yields the first coupon's
	 * detail intent; it waits for rows because the list fills after the activity has started.
	 */
	private static Intent firstCoupon() {
		ProductListActivity shop = start(ProductListActivity.class, null);
		ListView all = shop.findViewById(R.id.productlist_lv_product);
		waitFor(() -> all.getCount() > 0);
		all.performItemClick(null, 0, 0);
		return nextScreen(shop);
	}

	private static ProductDetailActivity open(Intent intent) {
		ProductDetailActivity detail = start(ProductDetailActivity.class, intent);
		// An empty title means the coupon's data has not arrived yet, so the returned screen is
		// always one with its data shown.
		waitFor(() -> ((TextView) detail.findViewById(R.id.productdetail_tv_title)).length() > 0);
		return detail;
	}

	private static String take(ProductDetailActivity detail) {
		detail.findViewById(R.id.productdetail_btn_getcoupon).performClick();
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("是否确定领取！", shadowOf(confirm).getMessage().toString());
		confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Waits until a dialog newer than the confirm prompt exists; that dialog holds the answer
		// to the take, and its message is returned.
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != confirm);
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	@Test
	public void takeTheCouponOnce() {
		String phone = register();
		logIn(phone, PASSWORD);
		Intent intent = firstCoupon();
		ProductDetailActivity detail = open(intent);
		assertEquals("保养工时8折券", ((TextView) detail.findViewById(R.id.productdetail_tv_title)).getText().toString());
		// Two seconds of main-looper time let the countdown run, so the limit field holds the
		// countdown text that the pattern below matches.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		String limit = ((TextView) detail.findViewById(R.id.productdetail_tv_limitdate)).getText().toString();
		assertTrue(limit, limit.matches("\\d+天\\d+小时\\d+分钟\\d+秒"));
		assertEquals("恭喜您已领取成功！", take(detail));
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// After OK on the success dialog, the detail screen must have set result code 4 for its
		// caller.
		assertEquals(4, shadowOf(detail).getResultCode());
		// A direct API check shows the take reached the server: the new user owns exactly one
		// coupon on the first page of 8.
		ApiClient api = new ApiClient();
		String guid = api.userLogin(phone, PASSWORD).getUserGUID();
		assertEquals(1, api.getUserProductList(guid, 1, 8).size());
		// Reopening the same detail intent and taking again must give the already-taken message
		// instead of a second success.
		assertEquals("您已经领取此优惠券！", take(open(intent)));
	}

	@Test
	public void countdownStopsWhenTheScreenCloses() {
		ActivityController<ProductDetailActivity> controller = Robolectric.buildActivity(ProductDetailActivity.class, firstCoupon()).setup();
		// Waits for the timer to exist, so the destroy below has a running countdown to stop.
		waitFor(() -> controller.get().countDownTimer != null);
		TextView limit = controller.get().findViewById(R.id.productdetail_tv_limitdate);
		controller.pause().stop().destroy();
		// Text captured right after destroy must stay the same through two more seconds of looper
		// time, which fails if the timer keeps ticking.
		String shown = limit.getText().toString();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(shown, limit.getText().toString());
	}

	@Test
	public void takingWhenLoggedOutAsksToLogIn() {
		ProductDetailActivity detail = open(firstCoupon());
		// No logIn call comes before this point, so the button shows the login question instead of
		// the confirm prompt.
		detail.findViewById(R.id.productdetail_btn_getcoupon).performClick();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("你还未登录，是否登录！", shadowOf(ask).getMessage().toString());
		ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(UserLoginActivity.class.getName(), nextScreen(detail).getComponent().getClassName());
	}
}
