/*
 * Background task that fills each car item lacking a bitmap, first from the activity's image cache
 * by file name, else by decoding the URL and caching what decodes. After each filled item it
 * publishes progress so the adapter redraws on the UI thread. Cancellation is checked only when
 * redrawing, where it suppresses the refresh.
 */
package ralnono.gczx.shop4s.carhall;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.io.File;

import ralnono.gczx.tool.DataStreamUtil;

/**
 * car list image loader
 * 
 */
class CarListImageLoader extends AsyncTask {
	final CarHallListActivity activity;

	public CarListImageLoader(CarHallListActivity activity, Context context,
			CarListAdapter adapter) {
		super();
		this.activity = activity;
		this.adapter = adapter;
	}

	private CarListAdapter adapter;

	protected Void doLoadImages(Void... params) {

		for (int i = 0; i < adapter.getCount(); i++) {
			CarListItem item = (CarListItem) adapter.getItem(i);

			if (item.getImage() == null) {
				// The cache key is the URL's last path segment, e.g. ".../pics/a1.jpg" becomes
				// "a1.jpg", so two URLs ending in the same name share one entry.
				String fileName = new File(item.getImgurl()).getName();
				Bitmap bitmap = activity.imageCache.getBitmap(fileName);

				if (bitmap == null) {
					bitmap = DataStreamUtil.decodeBitmap(item.getImgurl());
					if (bitmap != null) {
						activity.imageCache.putBitmap(fileName, bitmap);
					}
				}

				item.setImage(bitmap);
				this.publishProgress(new Void[0]);
			}
		}

		return null;
	}

	@Override
	protected Object doInBackground(Object... params) {
		return this.doLoadImages((Void[]) params);
	}

	@Override
	public void onProgressUpdate(Object... values) {
		this.onProgressUpdate((Void[]) values);
	}

	public void onProgressUpdate(Void... values) {

		if (!this.isCancelled()) {

			adapter.notifyDataSetChanged();
		}
	}

}
