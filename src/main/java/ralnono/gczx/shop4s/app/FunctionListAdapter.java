/*
 * List adapter that renders the static FunctionListActivity.functionList, so its row count and
 * contents follow that list at each refresh. Each row shows a name, a short description and a
 * placeholder picture. When the item has a picture URL, AsyncImageLoader either returns a bitmap
 * at once or later calls back imageLoad with the same ImageView.
 */
package ralnono.gczx.shop4s.app;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import ralnono.gczx.model.FunctionInfo;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.AsyncImageLoader;
import ralnono.gczx.tool.ImageLoadCallback;
import ralnono.gczx.tool.NetConfig;

/**
 * 功能介绍列表：图片 + 名称 + 简介
 */
class FunctionListAdapter extends BaseAdapter implements ImageLoadCallback {
	final FunctionListActivity activity;
	private final AsyncImageLoader imageLoader;

	FunctionListAdapter(FunctionListActivity activity) {
		this.activity = activity;
		// The loader gets the application context, not the activity.
		imageLoader = new AsyncImageLoader(activity.getApplicationContext());
	}

	@Override
	public int getCount() {
		return FunctionListActivity.functionList.size();
	}

	@Override
	public Object getItem(int position) {
		return FunctionListActivity.functionList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Rows are recycled, so convertView may still show another item; every field is
			// rewritten below.
			convertView = activity.getLayoutInflater().inflate(R.layout.ui_item_function, null);
		}
		FunctionInfo info = (FunctionInfo) FunctionListActivity.functionList.get(position);
		((TextView) convertView.findViewById(R.id.itemfunction_tv_name)).setText(info.getFunctionName());
		((TextView) convertView.findViewById(R.id.itemfunction_tv_desc)).setText(info.getShortDescription());
		ImageView image = (ImageView) convertView.findViewById(R.id.itemfunction_imgv_pic);
		// The placeholder is set first so that a recycled row does not keep the previous item's
		// picture while the new one loads.
		image.setImageResource(R.drawable.img_null);
		if (!TextUtils.isEmpty(info.getPicUrl())) {
			Bitmap bitmap = imageLoader.loadBitmap(position, image,
					NetConfig.getNetConfigProperties("ImagePathWeb") + info.getPicUrl(), this);
			if (bitmap != null) {
				image.setImageBitmap(bitmap);
			}
		}
		return convertView;
	}

	/**
	 * The position argument is not used; the bitmap goes straight to the ImageView the loader was
	 * given.
	 */
	public void imageLoad(int position, ImageView imageView, Bitmap bitmap) {
		if (bitmap != null) {
			imageView.setImageBitmap(bitmap);
		}
	}
}
