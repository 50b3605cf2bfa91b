package ralnono.gczx.shop4s.presale;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 活动视图类
 * 
 */
class HotSaleViewHolder {
	
	final HotSaleListActivity activity;
	
	HotSaleViewHolder(HotSaleListActivity activity) {
		this.activity = activity;
	}
	
	/** 活动图片 **/
	ImageView image;
	/** 活动标题 **/
	TextView nameView;
	/** 发布日期 **/
	TextView priceView;
	/** 优惠剩余时间 **/
	TextView salesView;
}
