/*
 * Loads bitmaps in three tiers. The first is a process-wide map of soft references keyed by URL,
 * the second a file cache keyed by the URL's file name, and the last a network download.
 * loadBitmap answers from memory at once, or returns null and starts an ImageLoadTask on a new
 * thread. fetchBitmap, meant for a background thread, fills both caches.
 */
package ralnono.gczx.tool;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.HashMap;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

/**
 * 图片异步加载：先取内存和文件缓存，否则后台下载，在UI线程回调
 * 
 */
public class AsyncImageLoader {

	/**
	 * The map is static, so every loader instance shares it, and each access synchronizes on the
	 * map itself.
	 */
	private static final HashMap<String, SoftReference<Bitmap>> memoryCache = new HashMap<String, SoftReference<Bitmap>>();
	final ImageCache fileCache;
	final Handler handler = new Handler(Looper.getMainLooper());

	public AsyncImageLoader(Context context) {
		fileCache = new ImageCache(context);
	}

	public Bitmap loadBitmap(int position, ImageView imageView, String imageUrl, ImageLoadCallback callback) {
		synchronized (memoryCache) {
			SoftReference<Bitmap> ref = memoryCache.get(imageUrl);
			// The garbage collector may already have cleared the referent, so a null get() counts
			// as a miss.
			if (ref != null && ref.get() != null) {
				return ref.get();
			}
		}
		new Thread(new ImageLoadTask(this, position, imageView, imageUrl, callback)).start();
		return null;
	}

	/** 后台线程中取得图片 */
	Bitmap fetchBitmap(String imageUrl) {
		// Only the last path segment names the file entry, so .../img/a.jpg is stored as a.jpg.
		String fileName = new File(imageUrl).getName();
		Bitmap bitmap = fileCache.getBitmap(fileName);
		if (bitmap == null) {
			bitmap = DataStreamUtil.decodeBitmap(imageUrl);
			// A failed download returns null without touching either cache, so the next request
			// tries again.
			if (bitmap == null) {
				return null;
			}
			fileCache.putBitmap(fileName, bitmap);
		}
		synchronized (memoryCache) {
			memoryCache.put(imageUrl, new SoftReference<Bitmap>(bitmap));
		}
		return bitmap;
	}
}
