/*
 * Takes a loaded bitmap, stores it at its position in the update activity's static bitmaps list,
 * then adds it as a photo view.
 */
package ralnono.gczx.shop4s.secondcar;

import android.graphics.Bitmap;
import android.widget.ImageView;

import ralnono.gczx.tool.ImageLoadCallback;

class CarImageLoadCallback implements ImageLoadCallback {
	final SecondHandCarUpdateActivity activity;

	CarImageLoadCallback(SecondHandCarUpdateActivity activity) {
		this.activity = activity;
	}

	public void imageLoad(int position, ImageView view, Bitmap bitmap) {
		// List.set needs an existing slot at position and throws if the list is shorter.
		SecondHandCarUpdateActivity.bitmaps.set(position, bitmap);
		activity.addPhotoView(bitmap);
	}
}
