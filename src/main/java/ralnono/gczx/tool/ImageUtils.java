/*
 * Compresses a bitmap to JPEG at the given quality (0-100) and returns the bytes as one Base64
 * string.
 */
package ralnono.gczx.tool;

import java.io.ByteArrayOutputStream;

import android.graphics.Bitmap;
import android.util.Base64;

/**
 * 图片转换
 * 
 */
public class ImageUtils {

	/** 按质量压缩为JPEG，返回Base64字符串 */
	public static String BitmapToByte(Bitmap bitmap, int quality) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
		// NO_WRAP leaves out line breaks, so the result is a single line.
		return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
	}
}
