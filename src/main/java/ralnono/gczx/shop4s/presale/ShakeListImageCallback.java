/*
 * Shows a picture the loader has finished for one shake-list row and caches it at that row's
 * position in the activity's bitmaps list.
 */
package ralnono.gczx.shop4s.presale;

import android.graphics.Bitmap;
import android.widget.ImageView;

import ralnono.gczx.tool.ImageLoadCallback;

class ShakeListImageCallback implements ImageLoadCallback {
	final ShakeListAdapter adapter;
	private final int position;

	ShakeListImageCallback(ShakeListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void imageLoad(int id, ImageView imageView, Bitmap bitmap) {
		// The image view is updated even when this adapter is stale; only the cache write is
		// skipped.
		imageView.setImageBitmap(bitmap);
		// 列表刷新后, 旧列表的图片不再写入新列表
		if (this.adapter == this.adapter.activity.adapter)
			this.adapter.activity.bitmaps.set(this.position, bitmap);
	}
}
