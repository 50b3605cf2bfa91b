/*
 * Renders a drawable resource into a new ARGB_8888 bitmap the size of a given view.
 */
package ralnono.gczx.tool;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * 按目标视图的大小绘制背景图片
 * 
 */
public class MyBitmapFactory {

	@SuppressWarnings("deprecation")
	public static Bitmap createReDrawableBg(Context context, View view, int drawableId) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		// A view not yet laid out reports 0, so the screen size in pixels is used instead, e.g. an
		// unlaid view on a 720x1280 screen gets a 720x1280 bitmap.
		int width = view.getWidth() > 0 ? view.getWidth() : dm.widthPixels;
		int height = view.getHeight() > 0 ? view.getHeight() : dm.heightPixels;
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Drawable drawable = context.getResources().getDrawable(drawableId);
		// The bounds cover the whole bitmap, so the drawable is stretched to the view's size.
		drawable.setBounds(0, 0, width, height);
		drawable.draw(new Canvas(bitmap));
		return bitmap;
	}
}
