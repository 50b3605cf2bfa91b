/*
 * One Runnable that runs twice. The first run, on a worker thread, downloads and decodes the
 * drawable, sets loaded and posts itself to the main-looper handler. The second run sees loaded
 * and hands the drawable to the callback, null if the download failed.
 */
package ralnono.gczx.tool;

import java.io.InputStream;

import android.graphics.drawable.Drawable;

/**
 * 图片加载任务：先在后台线程下载，再到UI线程回调
 * 
 */
class DrawableLoadTask implements Runnable {

	final DataStreamUtil util;
	final int requestCode;
	final String url;
	final DrawableLoadCallback callback;
	private boolean loaded;
	private Drawable drawable;

	DrawableLoadTask(DataStreamUtil util, int requestCode, String url, DrawableLoadCallback callback) {
		this.util = util;
		this.requestCode = requestCode;
		this.url = url;
		this.callback = callback;
	}

	public void run() {
		if (!loaded) {
			InputStream stream = DataStreamUtil.HandlerData(url);
			if (stream != null) {
				drawable = Drawable.createFromStream(stream, url);
				try {
					stream.close();
				} catch (Exception e) {
				}
			}
			loaded = true;
			util.handler.post(this);
		} else {
			callback.imageLoaded(requestCode, drawable);
		}
	}
}
