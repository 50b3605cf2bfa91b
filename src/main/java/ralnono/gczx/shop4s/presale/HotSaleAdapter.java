/*
 * Binds hot-sale items to list rows that show a title, a publish date, a picture and the days
 * left. The items list and the bitmaps list are shared with the list activity and kept
 * index-aligned, so slot n of bitmaps caches the picture for item n, or null when none is loaded.
 * Pictures come from that cache first, and otherwise from an asynchronous loader that may return
 * one at once or later through a callback.
 */
package ralnono.gczx.shop4s.presale;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import ralnono.gczx.model.HotSaleInfo;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.AsyncImageLoader;
import ralnono.gczx.tool.NetConfig;

class HotSaleAdapter extends BaseAdapter {
	
	final HotSaleListActivity listActivity;
	
	private LayoutInflater inflater;
	private ArrayList items;
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	private AsyncImageLoader imageLoader;
	/**
	 * Bitmap cache parallel to items; it must be at least as long as items, because getView reads
	 * and sets it by the same position.
	 */
	List bitmaps;
	
	/**
	 * 构造函数
	 * 
	 * @param activity
	 *            活动列表页
	 * @param context
	 *            上下文
	 * @param items
	 *            活动信息集合
	 * @param bitmaps
	 *            活动图片缓存集合
	 */
	public HotSaleAdapter(HotSaleListActivity activity, Context context,ArrayList items, List bitmaps) {
		listActivity = activity;
		inflater = LayoutInflater.from(context);
		this.items = items;
		this.bitmaps = bitmaps;
		this.imageLoader = new AsyncImageLoader(activity.getApplicationContext());
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		HotSaleViewHolder viewHolder = null;
		// A row is inflated only when no recycled view is passed in; recycled rows reuse the views
		// held in their tag, so every field below is reset for each position.
		if (convertView == null) {
			viewHolder = new HotSaleViewHolder(listActivity);
			convertView = inflater.inflate(R.layout.ui_item_hotsale, null);
			viewHolder.image = (ImageView) convertView.findViewById(R.id.itemhotsale_imgv_carpic);
			viewHolder.nameView = (TextView) convertView.findViewById(R.id.itemhotsale_tv_title);
			viewHolder.remainDaysView = (TextView) convertView.findViewById(R.id.itemhotsale_tv_remaindays);
			viewHolder.publishDateView = (TextView) convertView.findViewById(R.id.itemhotsale_tv_startdate);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (HotSaleViewHolder) convertView.getTag();
		}

		// 活动标题
		viewHolder.nameView.setText(((HotSaleInfo) items.get(position)).getHotSaleTitle());
		// 发布日期
		viewHolder.publishDateView.setText(dateFormat.format(((HotSaleInfo) items.get(position)).getPublishDate()));
		// 1.图片
		if (TextUtils.isEmpty(((HotSaleInfo) items.get(position)).getHotSalePic())) {
			// Clears the cache slot and hides the picture so a recycled row does not keep an
			// earlier item's image.
			bitmaps.set(position, null);
			viewHolder.image.setImageResource(R.drawable.img_null);
			viewHolder.image.setVisibility(View.GONE);
		} else {
			// The full URL is the configured image base path followed by the item's picture path.
			String imageUrl = NetConfig.getNetConfigProperties("ImagePathWeb") + ((HotSaleInfo) items.get(position)).getHotSalePic();
			if (bitmaps.get(position) != null) {
				viewHolder.image.setImageBitmap((Bitmap) bitmaps.get(position));
			} else {
				// On a cache miss, a non-null result is shown and cached at once; otherwise a
				// placeholder stays until the loader's callback delivers the picture.
				Bitmap bitmap = imageLoader.loadBitmap(position, viewHolder.image, imageUrl, new HotSaleImageLoadCallback(this));
				if (bitmap != null) {
					viewHolder.image.setImageBitmap(bitmap);
					bitmaps.set(position, bitmap);
				} else {
					viewHolder.image.setImageResource(R.drawable.img_null);
				}
			}
			viewHolder.image.setVisibility(View.VISIBLE);
		}
		// 优惠剩余时间
		int remainDays = listActivity.getRemainDays(((HotSaleInfo) items.get(position)).getHotSaleEndDate());
		// Zero or negative days show the expired text; for example, 3 days left gives 优惠还剩3天.
		if (remainDays > 0) {
			viewHolder.remainDaysView.setText("优惠还剩" + remainDays + "天");
		} else {
			viewHolder.remainDaysView.setText("优惠已过期");
		}
		return convertView;
	}
}
