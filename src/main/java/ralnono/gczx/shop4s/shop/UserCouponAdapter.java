/*
 * Binds the user's ProductCoupon records to rows showing picture, name, verification code and end
 * date, taking each picture from the ProductImageItem at the same index in imageItems. getView
 * keeps looked-up views in a ProductViewHolder stored as the row's tag and rewrites each shown
 * field on every call, so reused rows keep nothing from their earlier coupon.
 */
package ralnono.gczx.shop4s.shop;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import ralnono.gczx.model.ProductCoupon;
import ralnono.gczx.shop4s.jnidnqc.R;

/**
 * 用户优惠卷列表控制类
 */
class UserCouponAdapter extends BaseAdapter {
	
	final ProductListActivity activity;
	
	private LayoutInflater inflater;
	private List items;
	/**
	 * Read by the same index as items, whose size sets the row count, so it needs at least as many
	 * entries.
	 */
	private ArrayList imageItems;
	private Drawable placeholderDrawable;
	private SimpleDateFormat dateFormat;
	
	public UserCouponAdapter(ProductListActivity activity, Context context,List items, ArrayList imageItems) {
		this.activity = activity;
		inflater = LayoutInflater.from(context);
		this.items = items;
		this.imageItems = imageItems;
		// 未加载图片图片
		placeholderDrawable = activity.getResources().getDrawable(R.drawable.img_pic_null);
		// Writes the end date in Chinese year, month, day form with two-digit month and day.
		dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
	}
	
	@Override
	public int getCount() {
		return items.size();
	}
	
	@Override
	public Object getItem(int position) {
		return imageItems.get(position);
	}
	
	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ProductViewHolder holder;
		if(convertView == null){
			holder = new ProductViewHolder(activity);
			convertView = inflater.inflate(R.layout.ui_item_product_usercoupon, null);
			holder.productImage = (ImageView)convertView.findViewById(R.id.itemproductusercoupon_imgv_product);
			holder.productNameText = (TextView)convertView.findViewById(R.id.itemproductusercoupon_tv_productname);
			holder.couponCodeText = (TextView)convertView.findViewById(R.id.itemproductusercoupon_tv_couponcode);
			holder.validTimeText = (TextView)convertView.findViewById(R.id.itemproductusercoupon_tv_validetime);
			convertView.setTag(holder);
		}
		else{
			holder = (ProductViewHolder)convertView.getTag();
		}
		//设置图片
		holder.productImage.setImageDrawable(placeholderDrawable);
		// The placeholder goes first, so a reused row hides the old picture until this coupon's
		// bitmap exists.
		if (((ProductImageItem)imageItems.get(position)).getImage() != null){
			holder.productImage.setImageBitmap(((ProductImageItem)imageItems.get(position)).getImage());
		}
		//设置优惠卷名称
		holder.productNameText.setText(((ProductCoupon)items.get(position)).getProductName());
		//设置优惠卷优惠码
		holder.couponCodeText.setText("优惠码："+((ProductCoupon)items.get(position)).getVerifyCode());
		//设置有效期
		holder.validTimeText.setText("");
		// Cleared beforehand so a coupon without an end time shows empty text.
		if(((ProductCoupon)items.get(position)).getEndTime() !=null)
			holder.validTimeText.setText(dateFormat.format(((ProductCoupon)items.get(position)).getEndTime()));//yyyy年MM月dd日
		//设置背景
		if(position%2==1){            
			 // Backgrounds alternate between odd and even positions, and setting one in both
			 // branches fixes reused rows.
			 convertView.setBackgroundDrawable(
				activity.getResources().getDrawable(R.drawable.draw_bg_hall_a));            
		}   
		else{            
			convertView.setBackgroundDrawable(
				activity.getResources().getDrawable(R.drawable.draw_bg_hall_b));           
		}  
		return convertView;
	}
}
