/*
 * Binds PictureItem entries to the picture viewer's gallery. Each view is inflated once and its
 * ImageView cached in a PictureViewHolder tag. On every bind the image is first cleared and then
 * set to the item's bitmap when one exists, so an item without a bitmap shows an empty cell.
 */
package ralnono.gczx.shop4s.carhall;

import android.content.Context;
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
class PictureAdapter extends BaseAdapter {

	final CarHallPictureViewActivity activity;

	PictureAdapter(CarHallPictureViewActivity activity,
			Context context, ArrayList pictures) {
		super();
		this.activity = activity;
		this.inflater = LayoutInflater.from(context);
		this.context = context;
		this.pictures = pictures;
	}

	private LayoutInflater inflater;

	private Context context;
	/**
	 * Raw list passed in from the activity; its elements must be PictureItem, or the casts in
	 * getView throw.
	 */
	private ArrayList pictures;

	@Override
	public int getCount() {
		return pictures.size();
	}

	@Override
	public Object getItem(int position) {
		return pictures.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		PictureViewHolder holder = null;

		if ((convertView == null)) {

			holder = new PictureViewHolder(activity);

			convertView = inflater.inflate(R.layout.ui_item_imageshow, null);

			holder.imageView = (ImageView) convertView
					.findViewById(R.id.itemimageshow_imgv_pic);

			convertView.setTag(holder);

		} else {
			holder = (PictureViewHolder) convertView.getTag();
		}

		// Clearing first stops a recycled view from still showing the previous item's picture.
		holder.imageView.setImageDrawable(null);

		if (((PictureItem) pictures.get(position)).getImage() != null) {
			holder.imageView.setImageBitmap(((PictureItem) pictures
					.get(position)).getImage());
		}

		return convertView;

	}

}
