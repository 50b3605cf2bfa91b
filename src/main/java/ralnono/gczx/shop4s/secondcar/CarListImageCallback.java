/*
 * When an image finishes loading, puts it into the row's ImageView and caches it at the same
 * position in the adapter's bitmaps list.
 */
package ralnono.gczx.shop4s.secondcar;

import android.graphics.Bitmap;
import android.widget.ImageView;

import ralnono.gczx.tool.ImageLoadCallback;

class CarListImageCallback implements ImageLoadCallback {
	final CarListAdapter adapter;

	CarListImageCallback(CarListAdapter adapter) {
		this.adapter = adapter;
	}

	public void imageLoad(int position, ImageView view, Bitmap bitmap) {
		view.setImageBitmap(bitmap);
		// List.set requires position to be within the list's current size.
		adapter.bitmaps.set(position, bitmap);
	}
}
