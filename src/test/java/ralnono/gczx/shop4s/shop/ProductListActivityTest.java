/*
 * Checks both lists on the coupon shop. A new user takes every coupon from the API's
 * getProductList(1, 10), so both All coupons and My coupons run past one page of 8. Each list
 * shows 8 rows plus a loading footer; tapping the footer loads the next page on a
 * ProductLoadThread, and the footer is gone once the last page has arrived. A second test checks
 * the logged-out My coupons panel and its login link.
 */
package ralnono.gczx.shop4s.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import java.util.Date;

import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.annotation.Config;

import ralnono.gczx.api.ApiClient;
import ralnono.gczx.model.ProductUser;
import ralnono.gczx.model.Promotion;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.shop4s.user.UserJobTestCase;
import ralnono.gczx.shop4s.user.UserLoginActivity;

/** U1: the coupon shop, all coupons and my coupons, in pages of 8. */
public class ProductListActivityTest extends UserJobTestCase {

	@Test
	@Config(qualifiers = "h3000dp") // every row and footer laid out
	public void bothListsPageByEight() throws Exception {
		String phone = register();
		ApiClient api = new ApiClient();
		String guid = api.userLogin(phone, PASSWORD).getUserGUID();
		for (Object p : api.getProductList(1, 10)) {
			ProductUser take = new ProductUser();
			take.setProductInfoID(((Promotion) p).getProductInfoID());
			take.setUserGuid(guid);
			take.setCreateTime(new Date());
			api.AddUserProduct(take);
		}
		logIn(phone, PASSWORD);
		ProductListActivity shop = start(ProductListActivity.class, null);
		ListView all = shop.findViewById(R.id.productlist_lv_product);
		ListView mine = shop.findViewById(R.id.productlist_lv_myproduct);
		// Nine entries are the first page of 8 plus the footer.
		waitFor(() -> all.getCount() == 9);
		shop.findViewById(R.id.productlist_rbtn_myproduct).performClick();
		joinThreads(UserProductLoadThread.class);
		assertEquals(0, shop.myProductItems.size()); // the page joins the shown list on the UI thread
		waitFor(() -> mine.getCount() == 9);
		assertEquals(View.GONE, all.getVisibility());
		shop.findViewById(R.id.productlist_rbtn_allproduct).performClick();
		// Both lists must have all 9 children laid out, which the tall h3000dp screen allows,
		// before the footers can be compared and clicked.
		waitFor(() -> all.getChildCount() == 9 && mine.getChildCount() == 9);
		assertSame(mine, mine.getChildAt(8).getParent()); // each list has a footer of its own
		all.getChildAt(8).findViewById(R.id.cell_loading).performClick();
		joinThreads(ProductLoadThread.class);
		// All coupons behaves the same way: right after the thread ends, the field still holds
		// only the first page's 8.
		assertEquals(8, shop.allProductItems.size());
		// The second page brings the last 2 coupons, 10 rows in all, and the footer must then be
		// removed.
		waitFor(() -> all.getCount() == 10 && all.getFooterViewsCount() == 0);
	}

	@Test
	public void myCouponsAskToLogInWhenLoggedOut() {
		ProductListActivity shop = start(ProductListActivity.class, null);
		shop.findViewById(R.id.productlist_rbtn_myproduct).performClick();
		// Without a session, the My coupons tab shows the no-login panel rather than a list.
		assertEquals(View.VISIBLE, shop.findViewById(R.id.productlist_layout_nologin).getVisibility());
		shop.findViewById(R.id.productlist_tv_login).performClick();
		assertEquals(UserLoginActivity.class.getName(), nextScreen(shop).getComponent().getClassName());
	}
}
