/*
 * Adapts the push list screen's items to rows that show a title, a start date and an optional
 * picture. Pictures are cached in the activity's pictures list, which the handler keeps
 * index-for-index with items. A null slot means the picture is not loaded yet, so the adapter asks
 * the async loader. The loader may return a cached bitmap at once, or later call PushImageCallback
 * to fill the slot.
 */
package ralnono.gczx.service;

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
import java.util.List;

import ralnono.gczx.model.EnterpriseRecInfo;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.AsyncImageLoader;
import ralnono.gczx.tool.NetConfig;

class PushListAdapter extends BaseAdapter {
	final PushListActivity activity;
	private LayoutInflater inflater;
	private List items;
	private AsyncImageLoader imageLoader;
	private SimpleDateFormat dateFormat;
	
	public PushListAdapter(PushListActivity activity, Context context, List items) {
		this.activity = activity;
		
		this.inflater = LayoutInflater.from(context);
		this.items = items;
		this.imageLoader = new AsyncImageLoader(activity.getApplicationContext());
		this.dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	}

	public int getCount() {
		return this.items.size();
	}

	public Object getItem(int position) {
		return this.items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		PushItemViewHolder holder = null;
		// Rows are recycled: a new view gets a holder stored as its tag, and a reused view gives
		// that holder back, so the view lookups happen once per view.
		if (convertView == null) {
			holder = new PushItemViewHolder(this.activity);
			convertView = this.inflater.inflate(R.layout.ui_item_push, null);
			holder.picture = (ImageView) convertView.findViewById(R.id.itempush_imgv_pic);
			holder.title = (TextView) convertView.findViewById(R.id.itempush_tv_title);
			holder.time = (TextView) convertView.findViewById(R.id.itempush_tv_time);
			convertView.setTag(holder);
		} else {
			holder = (PushItemViewHolder) convertView.getTag();
		}
		EnterpriseRecInfo recInfo = (EnterpriseRecInfo) this.items.get(position);
		holder.title.setText(recInfo.getMessageTitle());
		holder.time.setText(this.dateFormat.format(recInfo.getStartTime()));
		// Clears any bitmap left from the row this view showed before, so a recycled view does not
		// show another item's picture while this one loads.
		holder.picture.setImageBitmap(null);
		if (TextUtils.isEmpty(recInfo.getPicUrl())) {
			holder.picture.setVisibility(View.GONE);
		} else {
			// Precondition: pictures has at least position+1 entries, or get throws.
			if (this.activity.pictures.get(position) == null) {
				String picPath = NetConfig.getNetConfigProperties("ImagePathWeb") + recInfo.getPicUrl();
				Bitmap cachedImage = this.imageLoader.loadBitmap(position, holder.picture, picPath,new PushImageCallback(this, position));
				// A non-null return means the loader already had the bitmap; otherwise the
				// callback fills the view and the slot later.
				if (cachedImage != null) {
					holder.picture.setImageBitmap(cachedImage);
					this.activity.pictures.set(position, cachedImage);
				}
			} else {
				holder.picture.setImageBitmap((Bitmap) this.activity.pictures.get(position));
			}
			holder.picture.setVisibility(View.VISIBLE);
		}
		return convertView;
	}
}
