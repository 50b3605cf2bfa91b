/*
 * Fetches the current user's coupons by userGuid off the UI thread, posts them as message 1, then
 * dismisses the loading dialog. Paging follows myPageIndex: append mode fetches one more page, and
 * otherwise rows 1 through the current page are reloaded.
 */
package ralnono.gczx.shop4s.shop;

import java.util.ArrayList;

import ralnono.gczx.model.ProductCoupon;

/**
 * 用户优惠卷加载线程
 */
class UserProductLoadThread extends Thread {
	
	final ProductListActivity activity;
	private final boolean appendPage;
	
	UserProductLoadThread(ProductListActivity activity, boolean appendPage){
		this.activity = activity;
		this.appendPage = appendPage;
	}
	
	@Override
	public void run() {
		super.run();
		ArrayList<ProductCoupon> coupons = null;
		//如果是追加数据
		if(appendPage){
			//索引页+1，再获取数据
			activity.myPageIndex = activity.myPageIndex + 1;
			// With pageSize 10 and myPageIndex now 2, this asks for rows 11 to 20.
			coupons = activity.shopService.getUserProductList(activity.userGuid, 
				activity.pageSize*(activity.myPageIndex-1)+1, 
				activity.pageSize*activity.myPageIndex);
			//没有取到数据，页号不变
			if(coupons==null){
				// Undoing the increment on null keeps a failed page from being skipped on the next
				// append.
				activity.myPageIndex = activity.myPageIndex - 1;
			}
		}
		else{
			//直接获取第1页到当前页的数据
			coupons = activity.shopService.getUserProductList(activity.userGuid, 
				1, activity.pageSize*activity.myPageIndex);
		}
		//发送消息处理数据（在UI线程中封装数据）
		activity.handler.obtainMessage(1, coupons).sendToTarget();
		//如果返回数据不足一页，则隐藏底部导航按钮
		if(coupons!=null && coupons.size()<activity.pageSize 
				&& appendPage){
			// Message 3 removes the "more" footer from the user's list when an appended page comes
			// back short.
			activity.handler.sendEmptyMessage(3);
		}
		activity.loadingDialog.dismiss();
	}
}
