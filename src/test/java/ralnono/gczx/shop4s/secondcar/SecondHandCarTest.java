/*
 * Runs the second-hand car screens end to end on Robolectric, comparing them with
 * SecondhandSellClient and the check codes BackendServer records. Shared helpers do the following:
 * open the menu and log in with the seed phone, open started activities from their intents, pick
 * items in list dialogs, set dates, and feed picture results. MediaStoreStandIn answers
 * media-store queries from a static map of picture addresses to file paths. The tests cover the
 * paged list of my cars, deleting a listing after confirming, publishing a new listing, editing
 * one in review, and the photo screen with gallery, unreadable and camera pictures.
 */
package ralnono.gczx.shop4s.secondcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ralnono.gczx.shop4s.carhall.CarHallTest.next;

import java.awt.image.BufferedImage;
import java.io.File;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import ralnono.gczx.JobTestCase;
import ralnono.gczx.api.SecondhandSellClient;
import ralnono.gczx.backend.BackendServer;
import ralnono.gczx.model.VehicleListing;
import ralnono.gczx.shop4s.app.MainFrameActivity;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.shop4s.user.UserLoginActivity;

/** C6–C9: my second-hand cars (after the login the menu asks for), deleting, publishing and the listing photos. */
public class SecondHandCarTest extends JobTestCase {

	/**
	 * The seed user's id; client calls use it to read the same cars that the logged-in screens
	 * show.
	 */
	static final String GUID = "7d1e5c2a-3b4f-4e6a-9c8d-1a2b3c4d5e6f";
	/**
	 * The seed user's phone, which is typed at login, used as the contact phone, and passed to
	 * BackendServer.lastCode to read the check code last sent.
	 */
	static final String PHONE = "13820000001";

	@SuppressWarnings("unchecked")
	static <T extends Activity> T open(Intent intent) {
		try {
			// The cast is unchecked, so a target that is not a T fails only where the returned
			// activity is used.
			Class<T> c = (Class<T>) Class.forName(intent.getComponent().getClassName());
			return Robolectric.buildActivity(c, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	/** The pictures shown on the form. */
	static int thumbnails(Activity form) {
		LinearLayout pics = (LinearLayout) form.findViewById(R.id.secondhandcarupdate_layout_autopics);
		// Only ImageView children of the pictures layout are counted, so any other view kept in
		// that layout does not add to the total.
		int n = 0;
		for (int i = 0; i < pics.getChildCount(); i++) {
			n += pics.getChildAt(i) instanceof ImageView ? 1 : 0;
		}
		return n;
	}

	/** Menu "我的二手车" → login with the seed user → the list. */
	static SecondHandCarListActivity myCars() {
		MainFrameActivity main = start(MainFrameActivity.class, null);
		ListView menu = (ListView) main.findViewById(R.id.mainleftmenu_lv);
		// The menu row at position 8 is clicked directly on its row view, and the login screen is
		// expected to be started next.
		menu.getAdapter().getView(8, null, menu).performClick();
		Activity login = open(next(UserLoginActivity.class));
		((EditText) login.findViewById(R.id.userlogin_etxt_username)).setText(PHONE);
		((EditText) login.findViewById(R.id.userlogin_etxt_password)).setText("123456");
		login.findViewById(R.id.userlogin_btn_login).performClick();
		// After login the list screen is expected to start, and the helper waits until its adapter
		// exists before returning it.
		SecondHandCarListActivity list = open(next(SecondHandCarListActivity.class));
		waitFor(() -> list.adapter != null);
		return list;
	}

	/** Waits for the list dialog of that title and picks an item. */
	static void pick(Activity a, int view, String title, int item) {
		// A view id of 0 means no click, because the dialog follows the previous pick, as the
		// model list follows the maker list and the city list follows the province list.
		if (view != 0) {
			a.findViewById(view).performClick();
		}
		// Matching the title tells the dialog this pick is for apart from an older one still
		// reported as the latest.
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
				&& title.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
		waitFor(() -> true);
	}

	static void date(Activity a, int view, int year) {
		a.findViewById(view).performClick();
		DatePickerDialog dp = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// DatePickerDialog months are zero-based, so 4 and 6 give May 6, which the field must show
		// as year-05-06.
		dp.updateDate(year, 4, 6);
		dp.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> true);
		assertEquals(year + "-05-06", text(a, view));
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/**
	 * The phone's media store: the file of each picture address (the gallery's and the camera's); an address it
	 * keeps no file for (a documents app's) comes without the file column.
	 */
	public static class MediaStoreStandIn extends ContentProvider {
		/**
		 * The map is static, so addresses added in one test remain for later tests in the same
		 * class loader.
		 */
		static final Map<Uri, String> files = new HashMap<>();

		static Uri add(String path) {
			// Each new address takes the map's size plus one as its number, so the first path
			// added gets the address ending in /1.
			Uri uri = Uri.parse("content://media/external/images/media/" + (files.size() + 1));
			files.put(uri, path);
			return uri;
		}

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			// A known address answers with a _data column holding its file path; an unknown one
			// gets only a _display_name column with a null value, so a reader asking for _data
			// finds no such column.
			MatrixCursor c = new MatrixCursor(new String[] { files.containsKey(uri) ? "_data" : "_display_name" });
			c.addRow(new Object[] { files.get(uri) });
			return c;
		}

		@Override
		public Bundle call(String method, String arg, Bundle extras) {
			Bundle out = new Bundle();
			out.putParcelable(Intent.EXTRA_STREAM, add(arg));
			return out;
		}

		@Override
		public String getType(Uri uri) {
			return "image/jpeg";
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	/** Picks a picture file for the slot from the gallery. */
	static void fromGallery(SecondHandCarPhotoActivity photo, int slot) throws Exception {
		// Registers the provider under the media-store authority, so the screen's queries for the
		// returned address reach the map.
		Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
		File file = File.createTempFile("car", ".png");
		// A real 64x48 PNG is written to a temp file, so the screen has an actual image file to
		// read through the path.
		ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", file);
		photo.findViewById(slot).performClick();
		// Item 1 of the source dialog is the gallery; item 0 is the camera, which the photo test
		// below uses.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		Intent pick = next(Intent.ACTION_GET_CONTENT);
		// The result carries a media-store address mapped to the temp file and is delivered as the
		// answer to the GET_CONTENT request.
		shadowOf(photo).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(MediaStoreStandIn.add(file.getPath())));
		waitFor(() -> true);
	}

	/** Opens the photos of the form, lets the test fill them, presses 确定 and hands the result back to the form. */
	static SecondHandCarPhotoActivity photos(SecondHandCarUpdateActivity form) throws Exception {
		// Clicking the pictures area opens the photo screen; its intent is kept so the result can
		// be handed back for that same request.
		form.findViewById(R.id.secondhandcarupdate_layout_autopics).performClick();
		Intent toPhotos = next(SecondHandCarPhotoActivity.class);
		SecondHandCarPhotoActivity photo = open(toPhotos);
		fromGallery(photo, R.id.secondhandcarphoto_imgv_imageData1);
		fromGallery(photo, R.id.secondhandcarphoto_imgv_imageData2);
		photo.findViewById(R.id.secondhandcarphoto_btn_sure).performClick();
		// The form receives the photo screen's result code and intent as its activity result, the
		// way a finished child screen would return them.
		shadowOf(form).receiveResult(toPhotos, shadowOf(photo).getResultCode(), shadowOf(photo).getResultIntent());
		return photo;
	}

	@Test
	public void c6MyCarsAfterLoginInPagesOfSix() throws Exception {
		SecondHandCarListActivity list = myCars();
		// Up to 100 of the seed user's cars are read through the client, to check the screen's
		// rows and paging against.
		ArrayList<?> all = new SecondhandSellClient().getUserCarList(GUID, 1, 100);
		assertEquals("我的二手车", text(list, R.id.parttopbar_tv_title));
		// The first page holds six cars.
		assertEquals(6, list.adapter.getCount());
		View row = list.adapter.getView(0, null, list.listView);
		VehicleListing first = (VehicleListing) all.get(0);
		assertEquals(first.getTypeChineseName() + "  " + first.getYearName() + "款", text(row, R.id.itemsecondhandcar_tv_carname));
		assertEquals(String.valueOf(first.getSalePrice()), text(row, R.id.itemsecondhandcar_tv_price));
		// Audit state 2 expects the released badge, 3 the not-through badge, and any other value
		// the audit badge.
		int badge = first.getAuditState() == 2 ? R.drawable.img_myusedcar_infor_released_label
				: first.getAuditState() == 3 ? R.drawable.img_myusedcar_infor_notthrough_label : R.drawable.img_myusedcar_infor_audit_label;
		assertEquals(badge, shadowOf(((ImageView) row.findViewById(R.id.itemsecondhandcar_imgv_state)).getDrawable()).getCreatedFromResId());

		// The list's scroll listener is read by reflection and called directly: a visible range
		// ending at item 7 of 7, followed by the idle state, is expected to start the next page.
		AbsListView.OnScrollListener scroll = ReflectionHelpers.getField(list.listView, "mOnScrollListener");
		scroll.onScroll(list.listView, 0, 7, 7);
		scroll.onScrollStateChanged(list.listView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		joinThreads(CarListLoadThread.class);
		assertEquals(6, list.items.size()); // the next page joins the shown list on the UI thread
		// After the UI thread adds the page there are 12 rows, or fewer when the user has fewer
		// cars; for example, 9 cars give 9.
		waitFor(() -> list.adapter.getCount() == Math.min(all.size(), 12));

		int released = 0;
		// Walks to the first released listing (audit state 2); the loaded rows must contain one,
		// or the walk runs off the list.
		while (((VehicleListing) list.items.get(released)).getAuditState() != 2) {
			released++;
		}
		// Clicking a released listing opens the form with Operate 4, in which the update button is
		// gone and the type field is disabled.
		list.listView.performItemClick(null, released, released);
		Intent view = next(SecondHandCarUpdateActivity.class);
		assertEquals(4, view.getIntExtra("Operate", 0));
		SecondHandCarUpdateActivity form = open(view);
		// The number of thumbnails to wait for is the number of pictures the client holds for that
		// listing.
		int pictures = new SecondhandSellClient().getUserCarPicture(((VehicleListing) list.items.get(released)).getSecondHandSellID()).size();
		waitFor(() -> thumbnails(form) == pictures);
		assertEquals(View.GONE, form.findViewById(R.id.secondhandcarupdate_btn_update).getVisibility());
		assertTrue(!form.findViewById(R.id.secondhandcarupdate_tv_autotypename).isEnabled());
	}

	@Test
	public void c7DeleteAListingAfterConfirming() throws Exception {
		SecondhandSellClient client = new SecondhandSellClient();
		// The phone is validated first, and the check code the backend last sent to it is set on
		// the car, so the add returns a positive id.
		client.validateUserPhone(GUID, PHONE);
		VehicleListing car = new VehicleListing();
		car.setUserGUID(GUID);
		car.setAutoTypeID(1);
		car.setYearName("2013");
		car.setLicensePlateRegisterDate(new Date());
		car.setSalePrice(6.6);
		car.setPublisherName("王先生");
		car.setContractPhone(PHONE);
		car.setCheckCode(BackendServer.lastCode(PHONE));
		car.setIMageData1("AA==");
		car.setIMageData2("AA==");
		int id = client.addUserCar(car);
		assertTrue(id > 0);

		SecondHandCarListActivity list = myCars();
		// The newly added listing is expected to be the first row of the list.
		assertEquals(id, ((VehicleListing) list.items.get(0)).getSecondHandSellID());
		list.adapter.getView(0, null, list.listView).findViewById(R.id.itemsecondhandcar_imgv_delete).performClick();
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确认删除?", shadowOf(confirm).getMessage().toString());
		// Keeps the progress dialog object held before confirming, so the loop below can tell when
		// the field has been replaced.
		Object shownDialog = list.progressDialog;
		confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		while (list.progressDialog == shownDialog) { // until the button's listener has started the deletion
			shadowOf(Looper.getMainLooper()).runOneTask();
		}
		joinThreads(DeleteCarThread.class);
		assertEquals(6, list.items.size()); // the row leaves the shown list on the UI thread
		// The test waits for failCount to reach 1 before checking that 5 rows remain and that the
		// deleted id is gone from both the screen and the client.
		waitFor(() -> list.failCount == 1);
		assertEquals(5, list.adapter.getCount());
		assertTrue(id != ((VehicleListing) list.items.get(0)).getSecondHandSellID());
		ArrayList<?> left = client.getUserCarList(GUID, 1, 100);
		for (Object c : left) {
			assertTrue(id != ((VehicleListing) c).getSecondHandSellID());
		}

		// scrolling to the end of the five rows left loads the next page
		AbsListView.OnScrollListener scroll = ReflectionHelpers.getField(list.listView, "mOnScrollListener");
		scroll.onScroll(list.listView, 0, 6, 6);
		scroll.onScrollStateChanged(list.listView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		// The next page brings up to 11 rows (the 5 left plus 6 more), and row 5 must be the
		// client's sixth car, so nothing is skipped or repeated across the page boundary.
		waitFor(() -> list.adapter.getCount() == Math.min(left.size(), 11));
		assertEquals(((VehicleListing) left.get(5)).getSecondHandSellID(), ((VehicleListing) list.items.get(5)).getSecondHandSellID());
	}

	@Test
	public void c8PublishAListing() throws Exception {
		SecondHandCarListActivity list = myCars();
		list.findViewById(R.id.secondhandcarlist_btn_add).performClick();
		Intent add = next(SecondHandCarUpdateActivity.class);
		SecondHandCarUpdateActivity form = open(add);
		assertEquals("天津", text(form, R.id.secondhandcarupdate_tv_tradearea));

		// The maker dialog opens from the type field, and picking its first maker brings up the
		// model dialog, hence the 0 view for the second pick.
		pick(form, R.id.secondhandcarupdate_tv_autotypename, "请选择厂商", 0);
		pick(form, 0, "请选择车型", 0);
		assertEquals("卡罗拉", text(form, R.id.secondhandcarupdate_tv_autotypename));
		pick(form, R.id.secondhandcarupdate_tv_yearname, "请选择年款", 1);
		// Submitting before the displacement is filled is refused with a toast naming that field.
		form.findViewById(R.id.secondhandcarupdate_btn_update).performClick();
		waitFor(() -> true);
		assertEquals("请填写排量", ShadowToast.getTextOfLatestToast());

		((EditText) form.findViewById(R.id.secondhandcarupdate_etxt_discharge)).setText("1.6");
		((EditText) form.findViewById(R.id.secondhandcarupdate_etxt_carcolor)).setText("银色");
		((EditText) form.findViewById(R.id.secondhandcarupdate_etxt_specname)).setText("1.6L 手动 GL");
		((EditText) form.findViewById(R.id.secondhandcarupdate_etxt_km)).setText("3.5");
		((EditText) form.findViewById(R.id.secondhandcarupdate_etxt_sellprice)).setText("8.8");
		((EditText) form.findViewById(R.id.secondhandcarupdate_etxt_buyprice)).setText("12.5");
		// Area pickers take two steps, province and then city, for both the trade area and the
		// registration area.
		pick(form, R.id.secondhandcarupdate_tv_tradearea, "请选择省", 0);
		pick(form, 0, "请选择市", 0);
		pick(form, R.id.secondhandcarupdate_tv_regarea, "请选择省", 2);
		pick(form, 0, "请选择市", 1);
		assertEquals("北京", text(form, R.id.secondhandcarupdate_tv_tradearea));
		assertEquals("唐山", text(form, R.id.secondhandcarupdate_tv_regarea));
		date(form, R.id.secondhandcarupdate_tv_registdate, 2015);
		date(form, R.id.secondhandcarupdate_tv_yearcheckdate, 2027);
		date(form, R.id.secondhandcarupdate_tv_insurancevalidity, 2027);
		((EditText) form.findViewById(R.id.secondhandcarupdate_etxt_username)).setText("李女士");
		pick(form, R.id.secondhandcarupdate_tv_usersex, "请选择性别", 1);
		pick(form, R.id.secondhandcarupdate_tv_buytax, "请选择购置税", 1);
		((EditText) form.findViewById(R.id.secondhandcarupdate_etxt_usermobile)).setText(PHONE);
		// Asking for a code hides the button and shows a 90-second countdown; idling the main
		// looper for 91 seconds runs it out, so the button returns and the timer hides.
		form.findViewById(R.id.secondhandcarupdate_btn_getcode).performClick();
		waitFor(() -> form.tvTimer.getVisibility() == View.VISIBLE);
		assertEquals("请在90秒内输入验证码", form.tvTimer.getText().toString());
		assertEquals(View.GONE, form.btnGetCode.getVisibility());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(91));
		assertEquals(View.VISIBLE, form.btnGetCode.getVisibility());
		assertEquals(View.GONE, form.tvTimer.getVisibility());
		((EditText) form.findViewById(R.id.secondhandcarupdate_etxt_checkcode)).setText(BackendServer.lastCode(PHONE));
		pick(form, R.id.secondhandcarupdate_tv_carinfovalidity, "请选择有效期", 1);
		// Validity item 1 sets the date 30 days from today, compared in yyyy-MM-dd form.
		Calendar month = Calendar.getInstance();
		month.add(Calendar.DAY_OF_MONTH, 30);
		assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(month.getTime()), text(form, R.id.secondhandcarupdate_tv_carinfovalidity));
		// Two gallery pictures are returned to the form, so it shows two thumbnails.
		photos(form);
		assertEquals(2, thumbnails(form));

		form.findViewById(R.id.secondhandcarupdate_btn_update).performClick();
		// The first positive button confirms the submit; the success dialog then appears, and its
		// own button finishes the form with result code 3.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && "您发的卖车信息已发布成功！工作人员会在一个工作日内完成审核。"
				.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> form.isFinishing());
		assertEquals(3, shadowOf(form).getResultCode());
		// The list receives result 3 for its add request and reloads to six rows.
		shadowOf(list).receiveResult(add, 3, shadowOf(form).getResultIntent());
		waitFor(() -> list.adapter != null && list.adapter.getCount() == 6);
		// One more second of idling lets delayed main-looper work run before the backend is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

		SecondhandSellClient client = new SecondhandSellClient();
		// The newest listing is read as the only item of a one-item first page; picking item 1 for
		// sex and for purchase tax stores 2 for each.
		VehicleListing saved = (VehicleListing) client.getUserCarList(GUID, 1, 1).get(0);
		assertEquals("李女士", saved.getPublisherName());
		assertEquals("唐山", saved.getLicensePlateCityName());
		assertEquals(2, saved.getUserSex());
		assertEquals(2, saved.getPurchaseTaxState());
		assertEquals(2, client.getUserCarPicture(saved.getSecondHandSellID()).size());
		assertEquals(saved.getSecondHandSellID(), ((VehicleListing) list.items.get(0)).getSecondHandSellID());
	}

	@Test
	public void c8EditAListingInReview() {
		SecondHandCarListActivity list = myCars();
		int row = 0;
		// Walks to the first listing in review (audit state 1), whose click opens the form with
		// Operate 5 for editing.
		while (((VehicleListing) list.items.get(row)).getAuditState() != 1) {
			row++;
		}
		VehicleListing car = (VehicleListing) list.items.get(row);
		list.listView.performItemClick(null, row, row);
		Intent edit = next(SecondHandCarUpdateActivity.class);
		assertEquals(5, edit.getIntExtra("Operate", 0));
		SecondHandCarUpdateActivity form = open(edit);
		assertEquals(car.getTypeChineseName(), text(form, R.id.secondhandcarupdate_tv_autotypename));
		SecondhandSellClient client = new SecondhandSellClient();
		int pictures = client.getUserCarPicture(car.getSecondHandSellID()).size();
		waitFor(() -> thumbnails(form) == pictures);

		((EditText) form.findViewById(R.id.secondhandcarupdate_etxt_sellprice)).setText("7.7");
		date(form, R.id.secondhandcarupdate_tv_yearcheckdate, 2027);
		date(form, R.id.secondhandcarupdate_tv_insurancevalidity, 2027);
		// A fresh code is requested, and the one last sent to the listing's contact phone is typed
		// in.
		form.findViewById(R.id.secondhandcarupdate_btn_getcode).performClick();
		waitFor(() -> form.tvTimer.getVisibility() == View.VISIBLE);
		((EditText) form.findViewById(R.id.secondhandcarupdate_etxt_checkcode)).setText(BackendServer.lastCode(car.getContractPhone()));
		form.findViewById(R.id.secondhandcarupdate_btn_update).performClick();
		// Submitting an edit first shows a prompt, and its positive button goes on to publish.
		assertTrue(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).startsWith("添加更多信息"));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).startsWith("您发的卖车信息已发布成功"));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> form.isFinishing());
		// The edit finishes with result code 5, and the client then reports price 7.7 for that
		// listing.
		assertEquals(5, shadowOf(form).getResultCode());
		for (Object c : client.getUserCarList(GUID, 1, 100)) {
			if (((VehicleListing) c).getSecondHandSellID() == car.getSecondHandSellID()) {
				assertEquals(7.7, ((VehicleListing) c).getSalePrice(), 0);
			}
		}
	}

	@Test
	public void c9PhotosFromGalleryAndCameraGoBackToTheForm() throws Exception {
		// Operate 3 opens an empty form for a new listing without going through the list.
		Intent add = new Intent(RuntimeEnvironment.getApplication(), SecondHandCarUpdateActivity.class).putExtra("Operate", 3);
		SecondHandCarUpdateActivity form = start(SecondHandCarUpdateActivity.class, add);
		form.findViewById(R.id.secondhandcarupdate_layout_autopics).performClick();
		Intent toPhotos = next(SecondHandCarPhotoActivity.class);
		SecondHandCarPhotoActivity photo = open(toPhotos);
		assertEquals("车源图片", text(photo, R.id.parttopbar_tv_title));
		// Confirming with no pictures is refused with a toast naming the first picture slot.
		photo.findViewById(R.id.secondhandcarphoto_btn_sure).performClick();
		waitFor(() -> true);
		assertEquals("请上传[前方45度车图]", ShadowToast.getTextOfLatestToast());

		fromGallery(photo, R.id.secondhandcarphoto_imgv_imageData1);
		// a picture from a documents app has no file to read: a notice, and the slot stays empty
		ShadowBitmapFactory.setAllowInvalidImageData(false);
		photo.findViewById(R.id.secondhandcarphoto_imgv_imageData2).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		// Address 0 was never added, so the provider's cursor has no _data column and the screen
		// gets no path to read.
		shadowOf(photo).receiveResult(next(Intent.ACTION_GET_CONTENT), Activity.RESULT_OK,
				new Intent().setData(Uri.parse("content://media/external/images/media/0")));
		waitFor(() -> true);
		assertEquals("图片读取错误！", ShadowToast.getTextOfLatestToast());
		assertEquals(null, photo.bitmaps.get(1));
		// the camera keeps no file of its own and hands back the picture's address and its "data" bitmap
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		photo.findViewById(R.id.secondhandcarphoto_imgv_imageData2).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		Intent capture = next(MediaStore.ACTION_IMAGE_CAPTURE);
		// The screen's own photo file is deleted, so reading it fails and the slot must show the
		// bitmap from the result's data extra.
		photo.photoFile.delete();
		Uri uri = MediaStoreStandIn.add(photo.photoFile.getPath());
		ShadowBitmapFactory.setAllowInvalidImageData(false);
		Bitmap thumb = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
		shadowOf(photo).receiveResult(capture, Activity.RESULT_OK, new Intent().setData(uri).putExtra("data", thumb));
		waitFor(() -> true);
		assertEquals(thumb, ((BitmapDrawable) ((ImageView) photo.findViewById(R.id.secondhandcarphoto_imgv_imageData2)).getDrawable()).getBitmap());

		((EditText) photo.findViewById(R.id.secondhandcarphoto_etxt_imageDesc3)).setText("后排");
		photo.findViewById(R.id.secondhandcarphoto_btn_sure).performClick();
		// With two pictures present, confirming now succeeds with result code 3.
		assertEquals(3, shadowOf(photo).getResultCode());
		assertEquals("前方45度车图", SecondHandCarUpdateActivity.imageDescs.get(0));
		assertEquals("后排", SecondHandCarUpdateActivity.imageDescs.get(2));
		// Handing the result back gives the form one thumbnail per filled slot, which is two here.
		shadowOf(form).receiveResult(toPhotos, shadowOf(photo).getResultCode(), shadowOf(photo).getResultIntent());
		assertEquals(2, thumbnails(form));
	}
}
