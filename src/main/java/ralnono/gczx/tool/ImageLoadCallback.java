/*
 * Receives a loaded bitmap together with the list position and the ImageView it was requested for.
 */
package ralnono.gczx.tool;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * 图片加载完成回调 (在UI线程调用)
 * 
 */
public interface ImageLoadCallback {

	void imageLoad(int position, ImageView imageView, Bitmap bitmap);
}
