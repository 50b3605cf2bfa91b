/*
 * Runs on the UI thread and turns what the two load threads post into list rows. Message 0 carries
 * promotions, 1 carries the user's coupons, and 2 and 3 remove the matching footer. Each result
 * item adds a ProductImageItem to a buffer list and its model to the item list in the same order,
 * keeping the two lists index-aligned for the adapter. The first non-empty result creates and
 * attaches the adapter, and later results only notify it. Both paths then start an image task for
 * rows still lacking a picture.
 */
package ralnono.gczx.shop4s.shop;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.util.ArrayList;

import ralnono.gczx.model.ProductCoupon;
import ralnono.gczx.model.Promotion;
import ralnono.gczx.tool.NetConfig;

/**
 * 优惠卷列表消息处理
 */
class ProductListHandler extends Handler {
	
	final ProductListActivity activity;
	
	ProductListHandler(ProductListActivity activity){
		this.activity = activity;
	}
	
	/**
	 * 消息处理
	 */
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch(msg.what){
			case 0:	//填充优惠卷列表
				//封装数据
				ArrayList<Promotion> products = (ArrayList<Promotion>)msg.obj;
				// A null or empty list adds nothing but still falls through to the adapter step
				// below.
				if(products!=null && products.size()>0){
					for(Promotion product : products){
						ProductImageItem item = new ProductImageItem(activity,
							NetConfig.getNetConfigProperties("ImagePathWeb") + product.getPicUrlNew());
						activity.allProductBuffer.add(item);
						activity.allProductItems.add(product);
					}
				}
				if(activity.allProductAdapter == null){
					// The footer is added only when the first load filled exactly one page, e.g.
					// pageSize 10 with 10 items, but not with 7. It goes in before setAdapter,
					// which older ListView versions require.
					if(activity.allProductItems.size() == activity.pageSize){
						activity.allProductList.addFooterView(activity.footerView);
					}
					if(activity.allProductItems!=null && activity.allProductItems.size()>0){
						// An empty first result leaves allProductAdapter null, so the next result
						// passes through this branch again.
						activity.allProductLoaded = true;
						activity.allProductAdapter = new CouponAdapter(activity,activity, 
							activity.allProductItems, activity.allProductBuffer);
						activity.allProductList.setAdapter(activity.allProductAdapter);
						new CouponImageLoadTask(activity,activity,
							activity.allProductAdapter).execute();
					}
				}
				else{
					//填充优惠券列表，加载优惠券图片
					activity.allProductAdapter.notifyDataSetChanged();
					new CouponImageLoadTask(activity,activity,
						activity.allProductAdapter).execute();
				}
				break;
			case 1:	//填充用户的优惠卷列表
				//封装数据
				ArrayList<ProductCoupon> coupons = (ArrayList<ProductCoupon>)msg.obj;
				if(coupons!=null && coupons.size()>0){
					for(ProductCoupon coupon : coupons){
						ProductImageItem item = new ProductImageItem(activity,
							NetConfig.getNetConfigProperties("ImagePathWeb") + coupon.getPicUrlNew());
						activity.myProductBuffer.add(item);
						activity.myProductItems.add(coupon);
					}
				}
				if(activity.myProductAdapter == null){
					if(activity.myProductItems.size() == activity.pageSize){
						activity.myProductList.addFooterView(activity.myFooterView);
					}
					// Unlike the product branch, an empty first result shows noProductLayout, and
					// the layout is hidden only once rows exist.
					if(activity.myProductItems!=null && activity.myProductItems.size()!=0){
						//已填充优惠券列表
						activity.myProductLoaded = true;
						//隐藏优惠券列表为空
						activity.noProductLayout.setVisibility(View.GONE);
						//加载优惠券列表
						activity.myProductAdapter = new UserCouponAdapter(activity,activity,
							activity.myProductItems, activity.myProductBuffer);
						activity.myProductList.setAdapter(activity.myProductAdapter);
						new UserCouponImageLoadTask(activity, activity,
							activity.myProductAdapter).execute();
					}
					else{
						//显示优惠券列表为空
						activity.noProductLayout.setVisibility(View.VISIBLE);
					}
				}
				else{
					//填充优惠券列表，加载优惠券图片
					activity.myProductAdapter.notifyDataSetChanged();
					new UserCouponImageLoadTask(activity, activity, 
						activity.myProductAdapter).execute();
				}
				break;
			case 2:	//隐藏底部页导航按钮
				// The check only confirms that some footer is present before removing this list's
				// own footer.
				if(activity.allProductList.getFooterViewsCount()>0){
					activity.allProductList.removeFooterView(activity.footerView);
				}
				break;
			case 3:	//隐藏底部页导航按钮
				if(activity.myProductList.getFooterViewsCount()>0){
					activity.myProductList.removeFooterView(activity.myFooterView);
				}
				break;
		}
	}
}
