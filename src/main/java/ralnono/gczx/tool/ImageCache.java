/*
 * Stores bitmaps as PNG files in the app's cache directory, one file per key used as a plain file
 * name, and decodes them back on request.
 */
package ralnono.gczx.tool;

import java.io.File;
import java.io.FileOutputStream;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 图片文件缓存 (保存在程序的缓存目录，以文件名为键)
 * 
 */
public class ImageCache {

	private final File cacheDir;

	public ImageCache(Context context) {
		cacheDir = context.getCacheDir();
	}

	public Bitmap getBitmap(String key) {
		File file = new File(cacheDir, key);
		// A missing file, or a directory of that name, counts as a cache miss and gives null.
		if (!file.isFile()) {
			return null;
		}
		return BitmapFactory.decodeFile(file.getPath());
	}

	public void putBitmap(String key, Bitmap bitmap) {
		try {
			FileOutputStream out = new FileOutputStream(new File(cacheDir, key));
			// PNG is lossless, so the quality 100 is ignored; any write failure is only printed.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
