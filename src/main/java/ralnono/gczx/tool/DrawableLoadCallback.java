/*
 * Receives a downloaded Drawable, or null on failure, together with the caller's requestCode.
 */
package ralnono.gczx.tool;

import android.graphics.drawable.Drawable;

/**
 * 图片加载完成回调 (在UI线程调用)
 * 
 */
public interface DrawableLoadCallback {

	void imageLoaded(int requestCode, Drawable drawable);
}
