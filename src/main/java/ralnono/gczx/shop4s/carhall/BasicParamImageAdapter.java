/*
 * Supplies the gallery with one image view per BasicParamImageItem. Each view is inflated once and
 * its ImageView cached in an ImageHolder tag. On every bind it copies the gallery's layout params
 * and shows the img_pic_null placeholder, then swaps in the item's bitmap only when one is set, so
 * items without a bitmap keep the placeholder.
 */
package ralnono.gczx.shop4s.carhall;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

import ralnono.gczx.shop4s.jnidnqc.R;

/**
 * Image Adapter
 * 
 */
class BasicParamImageAdapter extends BaseAdapter {
	final CarHallAutoBasicParamActivity activity;
	BasicParamImageAdapter(CarHallAutoBasicParamActivity activity,
			Context context, ArrayList images) {
		super();
		this.activity = activity;
		this.inflater = LayoutInflater.from(context);
		this.context = context;
		this.images = images;
		// Loaded once here so every bind reuses the same placeholder drawable.
		placeholderDrawable = activity.getResources().getDrawable(R.drawable.img_pic_null);
	}

	private LayoutInflater inflater;
	private Context context;
	private ArrayList images;
	private Drawable placeholderDrawable;

	@Override
	public int getCount() {
		return images.size();
	}

	@Override
	public Object getItem(int position) {
		return images.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ImageHolder holder = null;

		if ((convertView == null)) {

			holder = new ImageHolder(activity);

			convertView = inflater.inflate(R.layout.ui_item_autoimage, null);

			holder.image = (ImageView) convertView.findViewById(R.id.itemautoimage_imgv_pic);
			holder.image.setLayoutParams(activity.gallery.getLayoutParams());

			convertView.setTag(holder);

		} else {
			holder = (ImageHolder) convertView.getTag();
		}

		// Reset on each bind because a recycled view may have shown a different item; without it
		// the previous bitmap would stay visible.
		holder.image.setLayoutParams(activity.gallery.getLayoutParams());
		holder.image.setImageDrawable(placeholderDrawable);

		if (((BasicParamImageItem) images.get(position)).getImage() != null) {
			holder.image
					.setImageBitmap(((BasicParamImageItem) images.get(position))
							.getImage());
		}

		return convertView;

	}

}
