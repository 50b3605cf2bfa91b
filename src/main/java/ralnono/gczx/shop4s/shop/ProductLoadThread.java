/*
 * Fetches promotions off the UI thread, posts them to the handler as message 0, then dismisses the
 * loading dialog. In append mode it requests only the next page. Otherwise it reloads every row
 * from 1 up to the end of the current page.
 */
package ralnono.gczx.shop4s.shop;

import java.util.ArrayList;

import ralnono.gczx.model.Promotion;

/**
 * 优惠卷加载线程
 */
class ProductLoadThread extends Thread {
	
	final ProductListActivity activity;
	private final boolean appendPage;
	
	ProductLoadThread(ProductListActivity activity, boolean appendPage){
		this.activity = activity;
		this.appendPage = appendPage;
	}
	
	@Override
	public void run() {
		super.run();
		ArrayList<Promotion> products = null;
		//如果是追加数据
		if(appendPage){
			//索引页+1，再获取数据
			activity.allPageIndex = activity.allPageIndex + 1;
			// The row range is 1-based and inclusive: with pageSize 10 and allPageIndex advanced
			// to 3, it asks for rows 21 to 30.
			products = activity.shopService.getProductList(activity.pageSize*(activity.allPageIndex-1)+1, 
				activity.pageSize*activity.allPageIndex);
			//没有取到数据，页号不变
			if(products==null){
				// Only a null result rolls the index back for a retry; an empty list keeps the
				// advanced index.
				activity.allPageIndex = activity.allPageIndex - 1;
			}
		}
		else{
			//直接获取第1页到当前页的数据
			products = activity.shopService.getProductList(1,activity.pageSize*activity.allPageIndex);
		}
		//发送消息处理数据（在UI线程中封装数据）
		activity.handler.obtainMessage(0, products).sendToTarget();
		//如果返回数据不足一页，则隐藏底部导航按钮
		if(products!=null && products.size()<activity.pageSize 
				&& appendPage){
			// A short appended page marks the end of the data, so the footer is removed; full
			// reloads never remove it.
			activity.handler.sendEmptyMessage(2);
		}
		activity.loadingDialog.dismiss();
	}
}
