/*
 * Binds Promotion records to coupon rows, one row per entry in items, taking each row's picture
 * from the ProductImageItem at the same index in imageItems. getView keeps the looked-up views in
 * a ProductViewHolder stored as the row's tag, and it rewrites every field on each call so a
 * reused row carries nothing from its earlier coupon. The remaining count is total minus used, so
 * 50 total and 12 used shows 38. Prices pass through the activity's formatPrice.
 */
package ralnono.gczx.shop4s.shop;

import android.content.Context;
import android.graphics.Paint;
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

import ralnono.gczx.model.Promotion;
import ralnono.gczx.shop4s.jnidnqc.R;

/**
 * 优惠卷列表控制类
 */
class CouponAdapter extends BaseAdapter {
	
	final ProductListActivity activity;
	
	private LayoutInflater inflater;
	private List items;
	/**
	 * Read by the same index as items, whose size alone sets the row count, so this list needs at
	 * least as many entries.
	 */
	private ArrayList imageItems;
	private Drawable placeholderDrawable;
	private SimpleDateFormat dateFormat;
	
	public CouponAdapter(ProductListActivity activity,Context context,List items, ArrayList imageItems) {
		this.activity = activity;
		inflater = LayoutInflater.from(context);
		this.items = items;
		this.imageItems = imageItems;
		// 未加载图片图片
		placeholderDrawable = activity.getResources().getDrawable(R.drawable.img_pic_null);
		dateFormat = new SimpleDateFormat("yyyy-MM-dd");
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
		// With no row to reuse, a new one is inflated and its views are looked up once into the
		// holder.
		if(convertView == null){
			holder = new ProductViewHolder(activity);
			convertView = inflater.inflate(R.layout.ui_item_product_coupon, null);
			holder.productImage = (ImageView)convertView.findViewById(R.id.itemproductcoupon_imgv_product);
			holder.productNameText = (TextView)convertView.findViewById(R.id.itemproductcoupon_tv_productname);
			holder.totalCountText = (TextView)convertView.findViewById(R.id.itemproductcoupon_tv_producttotal);
			holder.validTimeText = (TextView)convertView.findViewById(R.id.itemproductcoupon_tv_validetime);
			holder.freePriceText = (TextView)convertView.findViewById(R.id.itemproductcoupon_tv_freeprice);
			holder.yearText = (TextView)convertView.findViewById(R.id.itemproductcoupon_tv_year);
			holder.monthText = (TextView)convertView.findViewById(R.id.itemproductcoupon_tv_month);
			holder.dayText = (TextView)convertView.findViewById(R.id.itemproductcoupon_tv_day);
			holder.discountPriceText = (TextView)convertView.findViewById(R.id.itemproductcoupon_tv_discountprice);
			holder.priceText = (TextView)convertView.findViewById(R.id.itemproductcoupon_tv_price);
			holder.discountText = (TextView)convertView.findViewById(R.id.itemproductcoupon_tv_discount);
			convertView.setTag(holder);
		}
		else{
			holder = (ProductViewHolder)convertView.getTag();
		}
		//设置图片
		holder.productImage.setImageDrawable(placeholderDrawable);
		// The placeholder goes first so a reused row hides the previous picture until this item's
		// bitmap is loaded.
		if (((ProductImageItem)imageItems.get(position)).getImage() != null){
			holder.productImage.setImageBitmap(((ProductImageItem)imageItems.get(position)).getImage());
		}
		//设置优惠券名称
		holder.productNameText.setText(((Promotion)items.get(position)).getProductName());
		//设置优惠券数量
		holder.totalCountText.setText("剩余数量："+(String.valueOf(
			((Promotion)items.get(position)).getTotalCount()-((Promotion)items.get(position)).getUsedCount()))+"张");
		//设置有效期
		holder.validTimeText.setText("");
		// Cleared just before, so a coupon without an end time shows empty text.
		if(((Promotion)items.get(position)).getEndTime() !=null)
			holder.validTimeText.setText("有效期："+dateFormat.format(((Promotion)items.get(position)).getEndTime()));
		//设置节约金额
		double freePrice = ((Promotion)items.get(position)).getPrice()-
			((Promotion)items.get(position)).getDiscountPrice();
		// The saving is price minus discount price, so 100 and 80 pass 20 to formatPrice.
		holder.freePriceText.setText("省￥ "
			+ activity.formatPrice(freePrice)+"元");
		//设置有效期年月日
		if(((Promotion)items.get(position)).getEndTime() !=null){
			// Date getters count years from 1900 and months from 0, so a getMonth of 0 shows as 1.
			holder.yearText.setText(String.valueOf(((Promotion)items.get(position)).getEndTime().getYear()+1900));
			holder.monthText.setText(String.valueOf(((Promotion)items.get(position)).getEndTime().getMonth()+1));
			holder.dayText.setText(String.valueOf(((Promotion)items.get(position)).getEndTime().getDate()));
		}
		else{
			// Clearing all three keeps a reused row from showing another coupon's date.
			holder.yearText.setText("");
			holder.monthText.setText("");
			holder.dayText.setText("");
		}
		//设置优惠价格
		holder.discountPriceText.setText("￥ "
			+ activity.formatPrice(((Promotion)items.get(position)).getDiscountPrice()));
		//设置原价
		holder.priceText.setText(activity.formatPrice(((Promotion)items.get(position)).getPrice()));
		// Set on every bind, because rows are reused.
		holder.priceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中间划线
		//设置折扣角标
		if(((Promotion)items.get(position)).getDiscountPrice()==0){
			// Hidden only when the discount price is exactly 0; any other value shows the badge.
			holder.discountText.setVisibility(View.GONE);
		}
		else{
			holder.discountText.setVisibility(View.VISIBLE);
		}
		//设置背景
		if(position%2==1){            
			 // Odd and even positions alternate backgrounds, and both branches set one so a reused
			 // row matches its new position.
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
