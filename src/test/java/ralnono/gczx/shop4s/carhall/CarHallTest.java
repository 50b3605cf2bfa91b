/*
 * Walks the car hall from the main frame's tile through the list, the years of a model, its basic
 * parameters, the full parameters and the picture viewer. Each helper builds on the one before, so
 * every test re-runs the chain from a fresh main frame up to the screen it checks. A screen is
 * built with Robolectric from the intent the previous one fired, found through next(), which
 * passes over other starts such as the home screen's lottery. Waits cover lists and pictures that
 * arrive later than the screen is set up.
 */
package ralnono.gczx.shop4s.carhall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.AbsListView;
import android.widget.Gallery;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import ralnono.gczx.JobTestCase;
import ralnono.gczx.api.AutoService;
import ralnono.gczx.shop4s.app.MainFrameActivity;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.AppDataStore;

/** C1–C5: the car hall from its home tile down to the picture viewer. */
public class CarHallTest extends JobTestCase {

	/**
	 * Builds and sets up the activity named by the intent's component, so the intent must be
	 * explicit; a class that cannot be loaded fails the test with an AssertionError. The unchecked
	 * cast leaves it to the caller that T matches that class.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Activity> T open(Intent intent) {
		try {
			Class<T> c = (Class<T>) Class.forName(intent.getComponent().getClassName());
			return Robolectric.buildActivity(c, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * The next screen the app asked for, of that class (or action): others started meanwhile, like the home
	 * screen's lottery of the day, are passed over.
	 */
	public static Intent next(String screenOrAction) {
		// A one-element array because the lambda cannot assign a local. Each poll takes one
		// started intent off the application's queue and keeps it if its action or its component
		// class equals the argument; intents that don't match are dropped and so cannot be found
		// by a later call. Testing the action first lets an intent without a component, like a
		// call, match.
		Intent[] found = new Intent[1];
		waitFor(() -> {
			Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			if (i != null && (screenOrAction.equals(i.getAction())
					|| i.getComponent() != null && screenOrAction.equals(i.getComponent().getClassName()))) {
				found[0] = i;
			}
			return found[0] != null;
		});
		return found[0];
	}

	/**
	 * Same search by the screen's class name.
	 */
	public static Intent next(Class<?> screen) {
		return next(screen.getName());
	}

	/**
	 * Waits until row 7, the eighth and last row of the first page, has its picture before handing
	 * the list over.
	 */
	private static CarHallListActivity carHall() {
		MainFrameActivity main = start(MainFrameActivity.class, null);
		main.findViewById(R.id.main_layout_carhall).performClick();
		CarHallListActivity list = open(next(CarHallListActivity.class));
		waitFor(() -> list.adapter != null && ((CarListItem) list.adapter.getItem(7)).getImage() != null);
		return list;
	}

	private static CarHallAutoYearListActivity years() {
		CarHallListActivity list = carHall();
		// Row 0 is clicked with no view, as the list only needs the position.
		list.carListView.performItemClick(null, 0, 0);
		CarHallAutoYearListActivity years = open(next(CarHallAutoYearListActivity.class));
		waitFor(() -> years.findViewById(R.id.carhallautoyearlist_data) != null
				&& ((ListView) years.findViewById(R.id.carhallautoyearlist_data)).getAdapter() != null);
		return years;
	}

	private static CarHallAutoBasicParamActivity basic() {
		CarHallAutoYearListActivity years = years();
		ListView lv = (ListView) years.findViewById(R.id.carhallautoyearlist_data);
		// Row 1 is clicked because row 0 is the newest year's heading; c2 shows row 0 carrying a
		// category text and row 1 a spec key.
		lv.performItemClick(lv.getAdapter().getView(1, null, lv), 1, 1);
		CarHallAutoBasicParamActivity basic = open(next(CarHallAutoBasicParamActivity.class));
		// Waits for the gallery's item 2, the third of its three pictures, to have its image.
		waitFor(() -> basic.paramList.getAdapter() != null && basic.gallery.getAdapter() != null
				&& ((BasicParamImageItem) basic.gallery.getAdapter().getItem(2)).getImage() != null);
		return basic;
	}

	@Test
	public void c1CarHallListsPagesOfEightWithPictures() throws Exception {
		CarHallListActivity list = carHall();
		assertEquals("汽车展厅", ((TextView) list.findViewById(R.id.parttopbar_tv_title)).getText().toString());
		assertEquals(8, list.adapter.getCount());
		android.view.View row = list.adapter.getView(0, null, list.carListView);
		assertEquals("卡罗拉", ((TextView) row.findViewById(R.id.itemcarhall_tv_carname)).getText().toString());
		assertTrue(((TextView) row.findViewById(R.id.itemcarhall_tv_carlevel)).getText().toString().startsWith("车型级别："));

		// The list's scroll listener is read from the private mOnScrollListener field. Reporting
		// first visible 0, 8 visible and 8 in total, then idle, tells it the bottom has been
		// reached, which starts a CarListLoadThread; after the thread ends the count is still 8
		// and only later becomes 9, with row 8's picture loaded.
		AbsListView.OnScrollListener scroll = ReflectionHelpers.getField(list.carListView, "mOnScrollListener");
		scroll.onScroll(list.carListView, 0, 8, 8);
		scroll.onScrollStateChanged(list.carListView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		joinThreads(CarListLoadThread.class);
		assertEquals(8, list.adapter.getCount()); // the next page joins the shown list on the UI thread
		waitFor(() -> list.adapter.getCount() == 9 && ((CarListItem) list.adapter.getItem(8)).getImage() != null);
	}

	@Test
	public void c2YearsListSpecsGroupedNewestYearFirst() {
		CarHallAutoYearListActivity years = years();
		ListView lv = (ListView) years.findViewById(R.id.carhallautoyearlist_data);
		// Five rows in all: headings at rows 0 and 3, the newer year first, with specs between
		// them, row 1 being the first 2014 spec.
		assertEquals("2014年款卡罗拉", ((TextView) lv.getAdapter().getView(0, null, lv)
				.findViewById(R.id.itemparamset_tv_category)).getText().toString());
		assertEquals("1.6L 手动 GL", ((TextView) lv.getAdapter().getView(1, null, lv)
				.findViewById(R.id.itemparamset_tv_key)).getText().toString());
		assertEquals("2013年款卡罗拉", ((TextView) lv.getAdapter().getView(3, null, lv)
				.findViewById(R.id.itemparamset_tv_category)).getText().toString());
		assertEquals(5, lv.getAdapter().getCount());
		waitFor(() -> years.carImage.getDrawable() != null);
	}

	@Test
	public void c3BasicParametersGalleryCallAndMore() {
		CarHallAutoBasicParamActivity basic = basic();
		assertEquals("2014年款1.6L 手动 GL", ((TextView) basic.findViewById(R.id.carhallautobasicparam_tv_autoname)).getText().toString());
		assertTrue(basic.paramList.getAdapter().getCount() > 0);
		assertEquals(3, basic.gallery.getAdapter().getCount());

		basic.moreParamText.performClick();
		next(CarHallAutoParameterActivity.class);

		// Stores the enterprise info fetched directly from AutoService, so the call button has a
		// merchant number to dial.
		AppDataStore.getInstance(basic).addData("objEnterpriseInfo", new AutoService().getEnterpriseInfo());
		basic.findViewById(R.id.carhallautobasicparam_btn_call).performClick();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("您要拨打商家电话吗？", shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> true);
		// A call intent has no component, so it is found by its action.
		Intent call = next(Intent.ACTION_CALL);
		assertEquals("tel:02225886666", call.getDataString());

		// Clicking gallery item 1 must pass that index as "SelectedPictureIndex" along with the
		// year's "AutoYearID".
		basic.gallery.performItemClick(basic.gallery.getAdapter().getView(1, null, basic.gallery), 1, 1);
		Intent picture = next(CarHallPictureViewActivity.class);
		assertEquals(1, picture.getIntExtra("SelectedPictureIndex", -1));
		assertEquals(12, picture.getIntExtra("AutoYearID", -1));
	}

	@Test
	public void c4FullParametersGrouped() {
		CarHallAutoBasicParamActivity basic = basic();
		basic.moreParamText.performClick();
		// The full parameters come from the screen the "more" text opens; row 0 is a category
		// heading and row 1 a key ending in ：.
		CarHallAutoParameterActivity params = open(next(CarHallAutoParameterActivity.class));
		ListView lv = (ListView) params.findViewById(R.id.carhallautoparameter_lv_data);
		waitFor(() -> lv.getAdapter() != null);
		assertEquals("详细参数", ((TextView) params.findViewById(R.id.parttopbar_tv_title)).getText().toString());
		assertNotNull(((TextView) lv.getAdapter().getView(0, null, lv).findViewById(R.id.itemparamset_tv_category)).getText());
		assertTrue(((TextView) lv.getAdapter().getView(1, null, lv).findViewById(R.id.itemparamset_tv_key)).getText().toString().endsWith("："));
	}

	@Test
	public void c5PictureViewerShowsTheYearsPictures() {
		CarHallAutoBasicParamActivity basic = basic();
		// Clicking gallery item 2 makes the viewer open on position 2 of its three pictures.
		basic.gallery.performItemClick(basic.gallery.getAdapter().getView(2, null, basic.gallery), 2, 2);
		CarHallPictureViewActivity view = open(next(CarHallPictureViewActivity.class));
		Gallery g = (Gallery) view.findViewById(R.id.carhallpictureview_glry_img);
		waitFor(() -> g.getAdapter() != null && ((PictureItem) g.getAdapter().getItem(2)).getImage() != null);
		assertEquals(3, g.getAdapter().getCount());
		assertEquals(2, g.getSelectedItemPosition());
	}
}
