/*
 * Receives a bitmap loaded later for a gift row and shows it in that row's image view. It also
 * stores the bitmap at the row's position in the activity's takenCache, so the adapter can reuse
 * it.
 */
package ralnono.gczx.shop4s.presale;

import android.graphics.Bitmap;
import android.widget.ImageView;

import ralnono.gczx.tool.ImageLoadCallback;

class GiftImageCallback implements ImageLoadCallback {
	
	final GiftListAdapter adapter;

	GiftImageCallback(GiftListAdapter adapter) {
		this.adapter=adapter;
	}
	
	@Override
	public void imageLoad(int position, ImageView imageView, Bitmap bitmap) {
		imageView.setImageBitmap(bitmap);
		adapter.activity.takenCache.set(position, bitmap);
	}
}
