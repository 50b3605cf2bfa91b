/*
 * Binds the user's second-hand car listings to rows showing a thumbnail, title, price,
 * registration year, mileage, audit badge and delete button. Thumbnails come from a bitmaps list
 * kept index-aligned with cars. An empty slot is filled by AsyncImageLoader, which returns a
 * cached image at once or reports later through CarListImageCallback. Delete taps go to
 * DeleteConfirmListener with the row position.
 */
package ralnono.gczx.shop4s.secondcar;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import ralnono.gczx.model.VehicleListing;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.AsyncImageLoader;
import ralnono.gczx.tool.NetConfig;

class CarListAdapter extends BaseAdapter {
	final SecondHandCarListActivity activity;

	private LayoutInflater inflater;
	private List cars;
	/**
	 * Must hold one slot per car, because getView reads bitmaps.get(position) for every row. A
	 * null slot means no image has been stored yet.
	 */
	List bitmaps;
	private AsyncImageLoader imageLoader;

	public CarListAdapter(SecondHandCarListActivity activity, Context c,
			List cars, List bitmaps) {
		this.activity = activity;
		this.inflater = LayoutInflater.from(c);
		this.cars = cars;
		this.bitmaps = bitmaps;
		this.imageLoader = new AsyncImageLoader(activity.getApplicationContext());
	}

	@Override
	public int getCount() {
		return this.cars.size();
	}

	@Override
	public Object getItem(int position) {
		return this.cars.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		CarItemHolder holder;

		// Child views are looked up only when a row is first inflated. Recycled rows reuse the
		// holder kept in the view's tag.
		if (convertView == null) {
			holder = new CarItemHolder(activity);
			convertView = inflater.inflate(R.layout.ui_item_secondhandcar, null);
			holder.photoView = (ImageView) convertView.findViewById(R.id.itemsecondhandcar_imgv_car);
			holder.titleView = (TextView) convertView.findViewById(R.id.itemsecondhandcar_tv_carname);
			holder.priceView = (TextView) convertView.findViewById(R.id.itemsecondhandcar_tv_price);
			holder.yearView = (TextView) convertView.findViewById(R.id.itemsecondhandcar_tv_year);
			holder.kmView = (TextView) convertView.findViewById(R.id.itemsecondhandcar_tv_km);
			holder.badgeView = (ImageView) convertView.findViewById(R.id.itemsecondhandcar_imgv_state);
			holder.deleteView = (ImageView) convertView.findViewById(R.id.itemsecondhandcar_imgv_delete);
			convertView.setTag(holder);
		} else
			holder = (CarItemHolder) convertView.getTag();
		VehicleListing car = (VehicleListing) cars.get(position);

		String imgpath = NetConfig.getNetConfigProperties("ImagePathWeb")
				+ car.getAutoPicPath();
		// A stored bitmap wins. Otherwise the loader is asked, a cached result is saved into its
		// slot, and the placeholder is shown if nothing came back.
		if (bitmaps.get(position) != null)
			holder.photoView.setImageBitmap((Bitmap) bitmaps.get(position));
		else {
			// load image asynchronism
			Bitmap cachedImage = imageLoader.loadBitmap(position, holder.photoView, imgpath,
					new CarListImageCallback(this));
			if (cachedImage != null) {
				holder.photoView.setImageBitmap(cachedImage);
				bitmaps.set(position, cachedImage);
			} else
				holder.photoView.setImageResource(R.drawable.img_null);
		}

		// Example: type name X with year name " 2012年 " becomes "X  2012款". Trimming and dropping
		// 年 keep only the digits before 款 is appended.
		holder.titleView.setText(car.getTypeChineseName() + "  "
				+ car.getYearName().trim().replace("年", "") + "款");
		holder.priceView.setText(String.valueOf(car.getSalePrice()));
		// Date.getYear counts from 1900, so 2012 arrives as 112. Adding 1900 and keeping the last
		// two digits shows "12".
		holder.yearView.setText(String.valueOf(car.getLicensePlateRegisterDate()
				.getYear() + 1900).substring(2));
		holder.kmView.setText(String.valueOf(car.getTotalKilometers()));
		// State 2 gets the released badge and state 3 the not-through badge. Every other value
		// gets the audit badge.
		if (car.getAuditState() == 2)
			holder.badgeView
					.setImageResource(R.drawable.img_myusedcar_infor_released_label);
		else if (car.getAuditState() == 3)
			holder.badgeView
					.setImageResource(R.drawable.img_myusedcar_infor_notthrough_label);
		else
			holder.badgeView
					.setImageResource(R.drawable.img_myusedcar_infor_audit_label);
		// A fresh listener is set on every bind, so a recycled row never keeps the position of the
		// car it showed before.
		holder.deleteView.setOnClickListener(new DeleteConfirmListener(this, position));
		// Odd positions get hall_a and even ones hall_b. Setting a background in both branches
		// stops recycled rows from carrying the wrong one.
		if (position % 2 == 1)
			convertView.setBackgroundDrawable(activity.getResources()
					.getDrawable(R.drawable.draw_bg_hall_a));
		else
			convertView.setBackgroundDrawable(activity.getResources()
					.getDrawable(R.drawable.draw_bg_hall_b));
		return convertView;
	}
}
