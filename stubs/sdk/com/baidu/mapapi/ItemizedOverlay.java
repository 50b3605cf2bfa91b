// Stand-in for the Baidu map SDK 1.3 (a layer of markers; a tap goes to the item whose marker holds the tapped point, the nearest if several), written from the app's calls.
package com.baidu.mapapi;

import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemizedOverlay extends Overlay {
	private final Drawable marker;
	private final List<OverlayItem> items = new ArrayList<OverlayItem>();
	private OverlayItem focus;

	public ItemizedOverlay(Drawable marker) {
		this.marker = marker;
	}

	protected static Drawable boundCenterBottom(Drawable d) {
		int w = d.getIntrinsicWidth(), h = d.getIntrinsicHeight();
		d.setBounds(-w / 2, -h, w - w / 2, 0);
		return d;
	}

	protected final void populate() {
		items.clear();
		for (int i = 0; i < size(); i++) {
			items.add(createItem(i));
		}
	}

	protected abstract OverlayItem createItem(int index);

	public abstract int size();

	public void setFocus(OverlayItem item) {
		focus = item;
	}

	protected boolean onTap(int index) {
		return false;
	}

	@Override
	public boolean onTap(GeoPoint p, MapView mapView) {
		int best = -1;
		long bestDistance = Long.MAX_VALUE;
		Point t = mapView.toPixels(p);
		for (int i = 0; i < items.size(); i++) {
			GeoPoint q = items.get(i).getPoint();
			Point m = mapView.toPixels(q);
			if (!marker.getBounds().contains(t.x - m.x, t.y - m.y)) {
				continue;
			}
			long dy = q.getLatitudeE6() - p.getLatitudeE6(), dx = q.getLongitudeE6() - p.getLongitudeE6();
			if (dx * dx + dy * dy < bestDistance) {
				bestDistance = dx * dx + dy * dy;
				best = i;
			}
		}
		return best >= 0 && onTap(best);
	}

	@Override
	public void draw(Canvas canvas, MapView mapView, boolean shadow) {
		for (OverlayItem item : items) {
			Point p = mapView.toPixels(item.getPoint());
			canvas.save();
			canvas.translate(p.x, p.y);
			marker.draw(canvas);
			canvas.restore();
		}
	}
}
