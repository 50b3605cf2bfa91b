/*
 * Image load callback for the today-once detail screen that puts a loaded bitmap into its target
 * view and makes that view visible, so it appears as soon as its image arrives.
 */
package ralnono.gczx.shop4s.presale;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import ralnono.gczx.tool.ImageLoadCallback;

class ShakeDetailTodayOnceImageLoadListener implements ImageLoadCallback
{
	final ShakeDetailTodayOnceActivity activity;

	ShakeDetailTodayOnceImageLoadListener(ShakeDetailTodayOnceActivity shakeDetailTodayOnceActivity)
	{
		this.activity = shakeDetailTodayOnceActivity;
	}

	@Override
	public void imageLoad(int index, ImageView imageView, Bitmap bitmap)
	{
		imageView.setImageBitmap(bitmap);
		imageView.setVisibility(View.VISIBLE);
	}
}
