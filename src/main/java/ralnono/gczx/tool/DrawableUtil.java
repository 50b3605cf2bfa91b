/*
 * Wraps a Bitmap in a BitmapDrawable through one shared instance.
 */
package ralnono.gczx.tool;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Bitmap 转 Drawable
 * 
 */
public class DrawableUtil {

	private static final DrawableUtil instance = new DrawableUtil();

	public static DrawableUtil getInstance() {
		return instance;
	}

	@SuppressWarnings("deprecation")
	public Drawable bitmapToDrawable(Bitmap bitmap) {
		// This constructor is deprecated because, having no Resources, it does not set the
		// drawable's target density; hence the suppression.
		return new BitmapDrawable(bitmap);
	}
}
