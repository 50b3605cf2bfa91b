package ralnono.gczx.shop4s.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import com.baidu.mapapi.MapView;

import ralnono.gczx.JobTestCase;
import ralnono.gczx.shop4s.app.AboutActivity;
import ralnono.gczx.shop4s.jnidnqc.R;

/** A6 contact map: the dealer's branches as markers, tap → address bubble, re-centre, about, exit confirmation. */
public class ContactJobTest extends JobTestCase {

	/**
	 * A down and an up at the same point make a tap. Idling the main looper then runs whatever the
	 * map posted in response.
	 */
	private static void tap(MapView map, float x, float y) {
		map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
		shadowOf(android.os.Looper.getMainLooper()).idle();
	}

	@Test
	public void branchesAreMarkedAndATapShowsTheAddress() {
		TabContactActivity contact = start(TabContactActivity.class, null);
		MapView map = TabContactActivity.mapView;
		// The centre is checked only once all 3 overlays are on the map.
		waitFor(() -> map.getOverlays().size() == 3);
		// the map is centred on the default branch
		assertEquals(39028500, contact.shopPoint.getLatitudeE6());
		assertEquals(contact.shopPoint.getLongitudeE6(), map.getMapCenter().getLongitudeE6());

		// a tap just above the centre hits the shop's marker
		tap(map, map.getWidth() / 2f, map.getHeight() / 2f - 4);
		View pop = TabContactActivity.popView;
		assertEquals(View.VISIBLE, pop.getVisibility());
		assertTrue(((TextView) pop.findViewById(R.id.baidupop_tv_address)).getText().toString().startsWith("滨海丰田4S店"));
		// a tap on empty map hides it
		tap(map, 2, 2);
		assertEquals(View.GONE, pop.getVisibility());

		// Moves the map away first, so the shop-location button has something to undo.
		map.getController().animateTo(new com.baidu.mapapi.GeoPoint(39016700, 117646600));
		contact.findViewById(R.id.tabcontact_btn_shoplocation).performClick();
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals(contact.shopPoint.getLatitudeE6(), map.getMapCenter().getLatitudeE6());
		// a failed lookup (no answer, an error number) leaves the map where it is
		new ContactGeocodeListener(contact).onGetAddrResult(null, 100);
		assertEquals(contact.shopPoint.getLatitudeE6(), map.getMapCenter().getLatitudeE6());

		contact.findViewById(R.id.tabcontact_btn_about).performClick();
		assertEquals(AboutActivity.class.getName(), nextScreen(contact).getComponent().getClassName());
		contact.findViewById(R.id.tabcontact_btn_exit).performClick();
		AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("您真的要退出吗？", shadowOf(exit).getMessage().toString());
		// 确定 closes the app, this screen included
		exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling lets the work the exit posted to the main looper run before finishing is checked.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertTrue(contact.isFinishing());
	}
}
