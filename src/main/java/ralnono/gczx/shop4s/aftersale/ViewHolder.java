/*
 * Holds the image and three text views of one sale list row, together with the list activity it
 * was created for.
 */
package ralnono.gczx.shop4s.aftersale;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 优惠列表 视图保持器
 * （同时也定义了视图中元素）
 */
public final class ViewHolder {

	public ImageView image;
	public TextView title;       //标题
	public TextView remainDays;  //优惠剩余天数
	public TextView startDate;   //优惠开始时间

	public ViewHolder(SaleActivtyListActivity activity) {
		this.activity = activity;
	}

	final SaleActivtyListActivity activity;
}
