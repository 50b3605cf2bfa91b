/*
 * Receives an image once the async loader finishes and shows it in the row's view. It caches the
 * image in the screen's pictures list at the position given at construction, not the one passed
 * in.
 */
package ralnono.gczx.service;

import android.graphics.Bitmap;
import android.widget.ImageView;

import ralnono.gczx.tool.ImageLoadCallback;

class PushImageCallback implements ImageLoadCallback {
	final PushListAdapter adapter;
	private final int position;
	
	PushImageCallback(PushListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void imageLoad(int position, ImageView imageView, Bitmap bitmap) {
		imageView.setImageBitmap(bitmap);
		this.adapter.activity.pictures.set(this.position, bitmap);
	}

}
