/*
 * Shows the shake lottery activities as list rows, each with a title, a shake count, a
 * running-or-expired status and a preview picture. Pictures are cached in the activity's bitmaps
 * list by row position, so that list must hold one slot per record. An empty slot is filled either
 * at once from the loader's return value or later through ShakeListImageCallback.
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

import java.util.List;

import ralnono.gczx.model.Lottery;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.AsyncImageLoader;
import ralnono.gczx.tool.NetConfig;

class ShakeListAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List data;
	private AsyncImageLoader imageLoader;
	final ShakeListActivity activity;

	/*
	 * 定义构造器
	 */
	public ShakeListAdapter(ShakeListActivity activity, Context context, List data) {
		this.activity = activity;
		// 创建视图容器并设置上下文
		inflater = LayoutInflater.from(context);
		this.data = data;
		imageLoader = new AsyncImageLoader(activity.getApplicationContext());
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
		ShakeListViewHolder holder;
		// 通过ViewHolder显示数据
		if (convertView == null) {
			holder = new ShakeListViewHolder(activity);
			// 获得容器
			convertView = inflater.inflate(R.layout.ui_item_shake, null);
			// 获得控件
			holder.titleView = (TextView) convertView.findViewById(R.id.itemshake_tv_title);
			holder.timesView = (TextView) convertView.findViewById(R.id.itemshake_tv_shakedtimes);
			holder.statusView = (TextView) convertView.findViewById(R.id.itemshake_tv_status);
			holder.reviewImage = (ImageView) convertView.findViewById(R.id.itemshake_imgv_review);

			// Reused rows keep their holder in the view tag, so findViewById runs only once for
			// each inflated row.
			convertView.setTag(holder);// 设置Tag永久保存
		} else {
			holder = (ShakeListViewHolder) convertView.getTag();
		}

		Lottery item = (Lottery) data.get(position);
		holder.titleView.setText(item.getActivityName());
		// A result of zero days counts as expired; only more than zero days shows the activity as
		// running.
		if (this.activity.daysUntil(item.getEndTime()) > 0) {
			holder.statusView.setText("活动进行中");
		} else {
			holder.statusView.setText("活动已过期");
		}
		holder.timesView.setText(String.valueOf(item.getLotteryCount()));

		// Clears the picture left from the item this recycled view showed before, so it is never
		// shown against another record.
		holder.reviewImage.setImageBitmap(null);
		// The URL is trimmed only for this blank check; the untrimmed value is appended to the
		// base path.
		if (!TextUtils.isEmpty(item.getPicUrl().trim())) {
			if (this.activity.bitmaps.get(position) == null) {
				String imageUrl = NetConfig.getNetConfigProperties("ImagePathWeb") + item.getPicUrl();
				// A non-null return is shown and cached now; otherwise the picture is left to the
				// callback, which is bound to this adapter and position.
				Bitmap image = imageLoader.loadBitmap(position, holder.reviewImage, imageUrl, new ShakeListImageCallback(this, position));
				if (image != null) {
					holder.reviewImage.setImageBitmap(image);
					this.activity.bitmaps.set(position, image);
				}
			} else {
				holder.reviewImage.setImageBitmap((Bitmap) this.activity.bitmaps.get(position));
			}
			holder.reviewImage.setVisibility(View.VISIBLE);
		}
		return convertView;
	}
}
