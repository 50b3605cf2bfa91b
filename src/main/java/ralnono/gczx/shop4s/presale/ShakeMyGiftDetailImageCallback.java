/*
 * Image load callback for the gift detail screen that sets each loaded bitmap on the ImageView
 * passed with it, ignoring the id.
 */
package ralnono.gczx.shop4s.presale;

import android.graphics.Bitmap;
import android.widget.ImageView;

import ralnono.gczx.tool.ImageLoadCallback;

class ShakeMyGiftDetailImageCallback implements ImageLoadCallback {
	final ShakeMyGiftDetailActivity activity;

	ShakeMyGiftDetailImageCallback(ShakeMyGiftDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void imageLoad(int id, ImageView imageView, Bitmap bitmap) {
		imageView.setImageBitmap(bitmap);
	}
}
