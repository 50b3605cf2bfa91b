/*
 * Image-load callback that shows a fetched bitmap and caches it in the adapter's bitmaps list at
 * its row position.
 */
package ralnono.gczx.shop4s.presale;

import android.graphics.Bitmap;
import android.widget.ImageView;

import ralnono.gczx.tool.ImageLoadCallback;

class HotSaleImageLoadCallback implements ImageLoadCallback {
	
	final HotSaleAdapter adapter;
	
	HotSaleImageLoadCallback(HotSaleAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void imageLoad(int position, ImageView imageView, Bitmap bitmap) {
		imageView.setImageBitmap(bitmap);
		// List.set needs an entry already at position, otherwise it throws
		// IndexOutOfBoundsException.
		adapter.bitmaps.set(position, bitmap);
	}
}
