/*
 * Shows a loaded bitmap in its row's ImageView and caches it at the same position in the adapter's
 * bitmaps list.
 */
package ralnono.gczx.shop4s.aftersale;

import android.graphics.Bitmap;
import android.widget.ImageView;

import ralnono.gczx.tool.ImageLoadCallback;

/**
 *  图片加载回调
 */
class HotSaleImageCallback implements ImageLoadCallback {

	@Override
	public void imageLoad(int position, ImageView imageView, Bitmap bitmap) {
		imageView.setImageBitmap(bitmap);
		// set needs an existing slot, which is why the list loader adds one null bitmap for each
		// sale.
		adapter.bitmaps.set(position, bitmap);	
	}
	
	HotSaleImageCallback(SaleListAdapter adapter) {
		this.adapter = adapter;
	}
	
	final SaleListAdapter adapter;
}
