/*
 * Shows the user's won gifts as list rows. Each row holds a prize-level flag and name, the gift
 * and activity names, a claim period or an overdue notice, and the gift picture, on light and dark
 * backgrounds that alternate. Level icons and names come from the activity's giftIcons and
 * levelNames. Pictures are cached in the activity's bitmaps list, which needs one slot per record.
 * ShakeMyGiftImageCallback fills the slots whose pictures arrive later.
 */
package ralnono.gczx.shop4s.presale;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.List;

import ralnono.gczx.model.LotteryActivity;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.AsyncImageLoader;
import ralnono.gczx.tool.NetConfig;

class ShakeMyGiftListAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List data;
	private AsyncImageLoader imageLoader;
	private SimpleDateFormat fullDateFormat;
	private SimpleDateFormat shortDateFormat;
	final ShakeMyGiftListActivity activity;

	/*
	 * 定义构造器
	 */
	public ShakeMyGiftListAdapter(ShakeMyGiftListActivity activity, Context context, List data) {
		this.activity = activity;
		// 创建视图容器并设置上下文
		inflater = LayoutInflater.from(context);
		this.data = data;
		imageLoader = new AsyncImageLoader(activity.getApplicationContext());
		// Year-first format; the code below cuts its first two characters with substring(2), which
		// leaves a two-digit year.
		this.fullDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
		this.shortDateFormat = new SimpleDateFormat("MM月dd日");
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ShakeMyGiftViewHolder holder;
		// 通过ViewHolder显示数据
		if (convertView == null) {
			holder = new ShakeMyGiftViewHolder(activity);
			// 获得容器
			convertView = inflater.inflate(R.layout.ui_item_mygift, null);
			// 获得控件
			holder.flagView = (ImageView) convertView.findViewById(R.id.itemmygift_imgv_prizeflag);
			holder.giftImage = (ImageView) convertView.findViewById(R.id.itemmygift_imgv_gift);
			holder.levelView = (TextView) convertView.findViewById(R.id.itemmygift_tv_level);
			holder.nameView = (TextView) convertView.findViewById(R.id.itemmygift_tv_name);
			holder.activityNameView = (TextView) convertView.findViewById(R.id.itemmygift_tv_activityname);
			holder.takeTimeView = (TextView) convertView.findViewById(R.id.itemmygift_tv_taketime);
			holder.overdueView = (TextView) convertView.findViewById(R.id.itemmygift_tv_overdue);
			convertView.setTag(holder);// 设置Tag永久保存
		} else {
			holder = (ShakeMyGiftViewHolder) convertView.getTag();
		}

		LotteryActivity item = (LotteryActivity) data.get(position);
		// Gift level is 1-based: level 1 reads index 0 of both giftIcons and levelNames, so levels
		// must run from 1 to the length of those lists.
		holder.flagView.setImageResource((Integer) this.activity.giftIcons.get(item.getGiftLevel() - 1));
		holder.levelView.setText(this.activity.levelNames[item.getGiftLevel() - 1]);
		holder.nameView.setText(item.getGiftName());
		holder.activityNameView.setText(item.getActivityName());

		// Only gifts whose end is more than zero days away show a claim period; the others hide it
		// and show the overdue text instead.
		if (this.activity.daysUntil(item.getEndTime()) > 0) {
			// When start and end fall on the same calendar day, one date with a two-digit year is
			// shown. Otherwise the row shows the start with its year, a dash, then the end without
			// a year.
			if (item.getStartTime().getYear() == item.getEndTime().getYear() && item.getStartTime().getMonth() == item.getEndTime().getMonth()
					&& item.getStartTime().getDate() == item.getEndTime().getDate()) {
				holder.takeTimeView.setText(fullDateFormat.format(item.getEndTime()).substring(2));
			} else {
				holder.takeTimeView.setText(this.fullDateFormat.format(item.getStartTime()).substring(2) + "-" + this.shortDateFormat.format(item.getEndTime()));
			}
			holder.takeTimeView.setVisibility(View.VISIBLE);
			holder.overdueView.setVisibility(View.GONE);
		} else {
			holder.takeTimeView.setVisibility(View.GONE);
			holder.overdueView.setVisibility(View.VISIBLE);

		}

		// An empty slot shows the default prize picture first, so a recycled row does not keep an
		// older picture while the new one loads.
		if (this.activity.bitmaps.get(position) == null) {
			// 设置默认的图片
			holder.giftImage.setImageResource(R.drawable.img_prize_default);
			// 定义商品图片
			String imageUrl = NetConfig.getNetConfigProperties("ImagePathWeb") + item.getGiftPicUrl();
			Bitmap image = imageLoader.loadBitmap(position, holder.giftImage, imageUrl, new ShakeMyGiftImageCallback(this));
			if (image != null) {
				holder.giftImage.setImageBitmap(image);
				this.activity.bitmaps.set(position, image);
			}
		} else {
			holder.giftImage.setImageBitmap((Bitmap) this.activity.bitmaps.get(position));
		}

		// 奇偶行交替设置背景
		if (position % 2 == 0) {
			convertView.setBackgroundResource(R.drawable.draw_bg_sh_light);
		} else {
			convertView.setBackgroundResource(R.drawable.draw_bg_sh_dark);
		}

		return convertView;
	}
}
