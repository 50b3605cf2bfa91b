/*
 * Draws one titled marker and shows an address popup when the marker is tapped. The constructor
 * fills the one-item list and calls populate, after which the base overlay reads items through
 * size and createItem. Tapping the marker focuses it, starts a reverse geocode of its point and
 * moves the shared popup view onto the marker with its title. Any tap on the map first hides that
 * popup.
 */
package ralnono.gczx.shop4s.other;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.ItemizedOverlay;
import com.baidu.mapapi.MapView;
import com.baidu.mapapi.OverlayItem;

import java.util.ArrayList;
import java.util.List;

import ralnono.gczx.shop4s.jnidnqc.R;

// 创建标记
class ContactMarkerOverlay extends ItemizedOverlay {

	final TabContactActivity activity;

	private List items = new ArrayList();

	public ContactMarkerOverlay(TabContactActivity activity,
			Drawable drawable, Context context,
			GeoPoint geoPoint, String title) {
		// boundCenterBottom anchors the drawable's bottom centre on the point, so the pin tip
		// marks the location.
		super(boundCenterBottom(drawable));
		this.activity = activity;
		OverlayItem overlayItem = new OverlayItem(geoPoint, title,
				null);
		this.items.add(overlayItem);
		populate();
	}

	@Override
	protected OverlayItem createItem(int index) {
		return (OverlayItem) this.items.get(index);
	}

	public boolean onSnapToItem(int x, int y,
			Point point, MapView mapView) {
		// Returning false keeps the map from snapping to the marker.
		return false;
	}

	protected boolean onTap(int index) {
		setFocus((OverlayItem) this.items.get(index));
		GeoPoint pt = ((OverlayItem) this.items.get(index)).getPoint();
		activity.mkSearch.reverseGeocode(pt);
		TabContactActivity.mapView.updateViewLayout(TabContactActivity.popView,
				new MapView.LayoutParams(MapView.LayoutParams.WRAP_CONTENT, MapView.LayoutParams.WRAP_CONTENT, pt, MapView.LayoutParams.BOTTOM_CENTER));
		TabContactActivity.popView.setVisibility(View.VISIBLE);
		TextView tv_address = (TextView) TabContactActivity.popView
				.findViewById(R.id.baidupop_tv_address);
		tv_address.setText(((OverlayItem) this.items.get(index))
				.getTitle());
		return true;
	}

	public boolean onTap(GeoPoint pt, MapView mapView) {
		TabContactActivity.popView.setVisibility(View.GONE);
		return super.onTap(pt, mapView);
	}

	@Override
	public int size() {
		return this.items.size();
	}

}
