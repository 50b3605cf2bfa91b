/*
 * Background task that walks the adapter's items and fills each missing bitmap, first from the
 * activity's image cache by file name, else by decoding the URL and storing the result in that
 * cache. After each filled item it publishes progress, so the adapter redraws on the UI thread.
 * The loop stops early once the task is cancelled.
 */
package ralnono.gczx.shop4s.carhall;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.io.File;

import ralnono.gczx.tool.DataStreamUtil;

/**
 * load car spec images
 * 
 */
class BasicParamImageLoader extends AsyncTask {
	final CarHallAutoBasicParamActivity activity;
	public BasicParamImageLoader(CarHallAutoBasicParamActivity activity,
			Context context, BasicParamImageAdapter adapter) {
		super();
		this.activity = activity;
		this.adapter = adapter;
	}

	private BasicParamImageAdapter adapter;

	protected Void doLoadImages(Void... params) {

		for (int i = 0; i < adapter.getCount() && !isCancelled(); i++) {
			BasicParamImageItem item = (BasicParamImageItem) adapter.getItem(i);

			// Items that already hold a bitmap are skipped; a failed decode stores null, so that
			// item is tried again on a later run.
			if (item.getImage() == null) {
				String fileName = new File(item.getImgurl()).getName();
				Bitmap bitmap = activity.imageTool.getBitmap(fileName);

				if (bitmap == null) {

					bitmap = DataStreamUtil.decodeBitmap(item.getImgurl());
					if (bitmap != null) {
						activity.imageTool.putBitmap(fileName, bitmap);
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
		// publishProgress is always given a Void[] here, so the cast holds.
		this.onProgressUpdate((Void[]) values);
	}

	public void onProgressUpdate(Void... values) {

		if (!this.isCancelled()) {

			adapter.notifyDataSetChanged();
		}
	}

}
