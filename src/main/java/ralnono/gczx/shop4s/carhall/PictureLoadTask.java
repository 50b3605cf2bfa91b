/*
 * Background task that decodes each adapter picture still lacking a bitmap directly from its URL,
 * with no cache lookup, printing the URL to standard output first. After each item it publishes
 * progress so the adapter redraws on the UI thread unless the task is cancelled. A failed decode
 * is stored as null, so that item stays pending for a later run.
 */
package ralnono.gczx.shop4s.carhall;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;


import ralnono.gczx.tool.DataStreamUtil;

/**
 * picture image loader
 * 
 */
class PictureLoadTask extends AsyncTask {
	final CarHallPictureViewActivity activity;

	public PictureLoadTask(CarHallPictureViewActivity activity,
			Context context, PictureAdapter adapter) {
		super();
		this.activity = activity;
		this.adapter = adapter;
	}

	private PictureAdapter adapter;

	protected Void doLoadPictures(Void... params) {

		for (int i = 0; i < adapter.getCount(); i++) {
			PictureItem item = (PictureItem) adapter.getItem(i);

			if (item.getImage() == null) {

				System.out.println(item.getImgurl());

				Bitmap bitmap = DataStreamUtil.decodeBitmap(item.getImgurl());
				item.setImage(bitmap);
				this.publishProgress(new Void[0]);
			}
		}

		return null;
	}

	@Override
	protected Object doInBackground(Object... params) {
		return this.doLoadPictures((Void[]) params);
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
