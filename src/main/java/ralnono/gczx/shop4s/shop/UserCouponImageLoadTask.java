/*
 * Mirrors the coupon image task for the user's coupon list, walking UserCouponAdapter rows on a
 * background thread. Each row still lacking a bitmap is filled from listCache or, on a miss,
 * downloaded and cached under the URL's file name. After each row it asks the adapter to redraw on
 * the UI thread.
 */
package ralnono.gczx.shop4s.shop;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.io.File;

import ralnono.gczx.tool.DataStreamUtil;

/**
 * 用户优惠卷图片加载异步更新
 */
class UserCouponImageLoadTask extends AsyncTask<Void, Void, Void> {

	final ProductListActivity activity;
	
	private UserCouponAdapter adapter;
	
	public UserCouponImageLoadTask(ProductListActivity activity, Context context, 
			UserCouponAdapter adapter) {
		this.activity = activity;
		this.adapter = adapter;
	}

	@Override
	protected Void doInBackground(Void... params) {
		String name;
		for (int i = 0; i < adapter.getCount(); i++) {
			ProductImageItem item = (ProductImageItem)adapter.getItem(i);
			if (item.getImage() == null) {
				//首先从缓存中获取图像
				File file = new File(item.getImgurl());
				// Keying by file name alone means two URLs ending in the same name share one
				// cached bitmap.
				name = file.getName();
				Bitmap bitmap = activity.listCache.getBitmap(name);
				if (bitmap == null) {
					//如果缓存中没找到则从网络下载
					bitmap = DataStreamUtil.decodeBitmap(item.getImgurl());
					// Only successful downloads are cached, so a failure is tried again on a later
					// run instead of being stored.
					if(bitmap != null)
						activity.listCache.putBitmap(name, bitmap);
				}
				item.setImage(bitmap);
				publishProgress();
			}
		}
		return null;
	}
	
	/**
	 * 更新UI
	 */
	@Override
	public void onProgressUpdate(Void... values) {
		// Once the task is cancelled, queued updates stop touching the adapter.
		if (!isCancelled()) {
			adapter.notifyDataSetChanged();
		}
	}
	
}
