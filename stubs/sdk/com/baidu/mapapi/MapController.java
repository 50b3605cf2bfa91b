// Stand-in for the Baidu map SDK 1.3 (the map's centre and zoom), written from the app's calls.
package com.baidu.mapapi;

public class MapController {
	private final MapView view;

	MapController(MapView view) {
		this.view = view;
	}

	public void animateTo(GeoPoint point) {
		setCenter(point);
	}

	public void setCenter(GeoPoint point) {
		view.center = point;
		view.requestLayout();
		view.invalidate();
	}

	public int setZoom(int level) {
		view.zoom = Math.max(3, Math.min(18, level));
		view.requestLayout();
		view.invalidate();
		return view.zoom;
	}
}
