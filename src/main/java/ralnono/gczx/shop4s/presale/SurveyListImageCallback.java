/*
 * Receives a bitmap loaded later for a survey list row and shows it in that row's image view. It
 * also stores the bitmap at the row's position in the activity's notTakeCache for reuse.
 */
package ralnono.gczx.shop4s.presale;

import android.graphics.Bitmap;
import android.widget.ImageView;

import ralnono.gczx.tool.ImageLoadCallback;

class SurveyListImageCallback implements ImageLoadCallback {
	
	final SurveyListAdapter adapter;

	SurveyListImageCallback(SurveyListAdapter adapter) {
		this.adapter=adapter;
	}
	
	@Override
	public void imageLoad(int position, ImageView imageView, Bitmap bitmap) {
		imageView.setImageBitmap(bitmap);
		adapter.activity.notTakeCache.set(position, bitmap);
	}
}
