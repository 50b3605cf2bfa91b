/*
 * Adapter that binds two parallel lists to car rows: cars gives the model for name, level and
 * price range, and carItems at the same position gives the image. getCount reads cars while
 * getItem reads carItems, so both lists must stay the same length. Rows are reused through a view
 * holder kept as the view's tag.
 */
package ralnono.gczx.shop4s.carhall;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ralnono.gczx.model.AutoModel;
import ralnono.gczx.shop4s.jnidnqc.R;

/**
 * car list adapter
 * 
 */
class CarListAdapter extends BaseAdapter {
	final CarHallListActivity activity;

	public CarListAdapter(CarHallListActivity activity, Context context,
			List cars, ArrayList carItems) {
		super();
		this.activity = activity;
		this.inflater = LayoutInflater.from(context);
		this.cars = cars;
		this.carItems = carItems;
		this.placeholderDrawable = activity.getResources().getDrawable(R.drawable.img_null);
	}

	private LayoutInflater inflater;
	private List cars;
	private ArrayList carItems;
	private Drawable placeholderDrawable;

	@Override
	public int getCount() {
		return cars.size();
	}

	@Override
	public Object getItem(int position) {
		return carItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		CarListViewHolder holder = null;

		// A fresh row is inflated and its child views are looked up once; a recycled row reuses
		// the holder from its tag.
		if ((convertView == null)) {

			holder = new CarListViewHolder(activity);

			convertView = inflater.inflate(R.layout.ui_item_carhall, null);

			holder.imageView = (ImageView) convertView
					.findViewById(R.id.itemcarhall_imgv_carpic);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.itemcarhall_tv_carname);
			holder.levelView = (TextView) convertView
					.findViewById(R.id.itemcarhall_tv_carlevel);
			holder.priceView = (TextView) convertView
					.findViewById(R.id.itemcarhall_tv_carprice);

			convertView.setTag(holder);

		} else {
			holder = (CarListViewHolder) convertView.getTag();
		}

		// Set first so a recycled row does not keep the previous car's picture while this item's
		// image is still null.
		holder.imageView.setImageDrawable(placeholderDrawable);

		if (((CarListItem) carItems.get(position)).getImage() != null) {
			holder.imageView.setImageBitmap(((CarListItem) carItems
					.get(position)).getImage());
		}

		// 名称
		holder.nameView.setText(((AutoModel) cars.get(position))
				.getTypeChineseName());
		// The price text below shows the low and high market prices, each with two decimals, e.g.
		// 12.5 and 18 show as "12.50 - 18.00".
		holder.nameView.getPaint().setFakeBoldText(true);
		// 级别
		holder.levelView.setText("车型级别："
				+ ((AutoModel) cars.get(position)).getAutoTypeLevelChineseName());
		// 价格
		holder.priceView
				.setText(""
						+ activity
								.formatPrice(((AutoModel) cars.get(position))
										.getMarketUnifyPriceL())
						+ " - "
						+ activity.formatPrice(((AutoModel) cars.get(position))
								.getMarketUnifyPriceH()));

		return convertView;

	}

}
