/*
 * A Runnable that runs twice: the first run fetches the bitmap through the loader and posts the
 * same task to loader.handler, the second run, on that handler's thread, passes it to the
 * callback.
 */
package ralnono.gczx.tool;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * 图片加载任务：先在后台线程下载，再到UI线程回调
 * 
 */
class ImageLoadTask implements Runnable {

	final AsyncImageLoader loader;
	final int position;
	final ImageView imageView;
	final String imageUrl;
	final ImageLoadCallback callback;
	private Bitmap bitmap;

	ImageLoadTask(AsyncImageLoader loader, int position, ImageView imageView, String imageUrl,
			ImageLoadCallback callback) {
		this.loader = loader;
		this.position = position;
		this.imageView = imageView;
		this.imageUrl = imageUrl;
		this.callback = callback;
	}

	public void run() {
		// The bitmap field tells the two runs apart; if fetchBitmap gives null nothing is posted
		// and the callback never hears of this request.
		if (bitmap == null) {
			bitmap = loader.fetchBitmap(imageUrl);
			if (bitmap != null) {
				loader.handler.post(this);
			}
		} else {
			callback.imageLoad(position, imageView, bitmap);
		}
	}
}
