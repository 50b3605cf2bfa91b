/*
 * Groups the image and three text views of one hot-sale list row with the owning list activity.
 * The fields are public, so callers assign and read them directly.
 */
package ralnono.gczx.shop4s.presale;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 活动视图类
 * 
 */
public final class HotSaleViewHolder
{

	final HotSaleListActivity activity;
	/** 活动图片 **/
	public ImageView image;
	/** 发布日期 **/
	public TextView publishDateView;
	/** 活动标题 **/
	public TextView nameView;
	/** 优惠剩余时间 **/
	public TextView remainDaysView;

	public HotSaleViewHolder(HotSaleListActivity hotSaleListActivity)
	{
		this.activity = hotSaleListActivity;
	}
}
