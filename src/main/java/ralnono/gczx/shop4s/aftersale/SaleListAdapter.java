/*
 * Supplies the rows of a promotion list: each row shows a HotSaleInfo's title, its publish date as
 * yyyy-MM-dd, an optional picture and the days left before its end date. Pictures are cached in
 * the bitmaps list at each item's position, and a cache miss goes to AsyncImageLoader. Days left
 * come from the owning activity's remainDays.
 */
package ralnono.gczx.shop4s.aftersale;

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

/**
 * 
 * 促销列表项数据源
 */
class SaleListAdapter extends BaseAdapter {

	/**
	 * The bitmaps list needs one slot per item, null when not loaded, because getView reads and
	 * writes it at the item's index.
	 */
	public SaleListAdapter(final SaleActivtyListActivity activity,Context context,ArrayList items,List bitmaps) {
		this.activity = activity;
		mInflater = LayoutInflater.from(context);
		this.items=items;
		this.bitmaps = bitmaps;
		imageLoader =  new AsyncImageLoader(activity.getApplicationContext());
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
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder;
		// A row is inflated only when there is no recycled view; the holder stored as its tag lets
		// recycled rows skip the findViewById lookups.
		if (convertView == null) {
			holder = new ViewHolder(activity);
			convertView = mInflater.inflate(
					R.layout.ui_item_hotsale, null);
			holder.image = (ImageView) convertView
					.findViewById(R.id.itemhotsale_imgv_carpic);
			
			holder.title = (TextView)convertView.findViewById(R.id.itemhotsale_tv_title);
			holder.remainDays = (TextView)convertView.findViewById(R.id.itemhotsale_tv_remaindays);
			holder.startDate = (TextView)convertView.findViewById(R.id.itemhotsale_tv_startdate);
			
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.title.setText(((HotSaleInfo)items.get(position)).getHotSaleTitle());
		
		holder.startDate.setText(dateFormat.format(((HotSaleInfo)items.get(position)).getPublishDate()));
		
		// An empty picture name clears the cached slot and hides the image, so a recycled row does
		// not show the previous row's picture.
		if(TextUtils.isEmpty(((HotSaleInfo)items.get(position)).getHotSalePic())){
			bitmaps.set(position, null);
			holder.image.setImageResource(R.drawable.img_null);
			holder.image.setVisibility(View.GONE);
		}else{
			String url = NetConfig.getNetConfigProperties("ImagePathWeb")+((HotSaleInfo)items.get(position)).getHotSalePic();
			
			if(bitmaps.get(position)!=null){
				holder.image.setImageBitmap((Bitmap) bitmaps.get(position));
			}else{
				Bitmap bitmap = imageLoader.loadBitmap(position, 
						holder.image, url,new HotSaleImageCallback(this));
				
				// A bitmap returned at once is cached at this position so that later calls skip
				// the loader; on null the placeholder is shown.
				if(bitmap != null){
					holder.image.setImageBitmap(bitmap);
					bitmaps.set(position, bitmap);
				}
				else {
					holder.image.setImageResource(R.drawable.img_null);
				}
			}
			holder.image.setVisibility(View.VISIBLE);
		}
		int remainDays = activity.remainDays(((HotSaleInfo)items.get(position)).getHotSaleEndDate());
		
		// Zero or fewer days counts as expired, so a result of 0 shows the expired text.
		if (remainDays>0) {
			holder.remainDays.setText("优惠还剩"+remainDays+"天");
		} else {
			holder.remainDays.setText("优惠已过期");
		}

		return convertView;
	}
	
    private ArrayList items;
    List bitmaps;
    private AsyncImageLoader imageLoader;
    private LayoutInflater mInflater;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    
    final SaleActivtyListActivity activity;
}
