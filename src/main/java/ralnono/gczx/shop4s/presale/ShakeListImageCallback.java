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
		imageView.setImageBitmap(bitmap);
		this.adapter.activity.items.set(this.position, bitmap);
	}
}
