/*
 * Shows a loaded gift picture and caches it in the activity's bitmaps list at the id it is given.
 * The adapter passes the row position as that id.
 */
package ralnono.gczx.shop4s.presale;

import android.graphics.Bitmap;
import android.widget.ImageView;

import ralnono.gczx.tool.ImageLoadCallback;

class ShakeMyGiftImageCallback implements ImageLoadCallback {
	final ShakeMyGiftListAdapter adapter;

	ShakeMyGiftImageCallback(ShakeMyGiftListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void imageLoad(int id, ImageView imageView, Bitmap bitmap) {
		imageView.setImageBitmap(bitmap);
		this.adapter.activity.bitmaps.set(id, bitmap);
	}
}
