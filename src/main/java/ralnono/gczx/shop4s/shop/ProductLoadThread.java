package ralnono.gczx.shop4s.shop;

import java.util.ArrayList;

import ralnono.gczx.model.Promotion;
import ralnono.gczx.tool.NetConfig;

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
			products = activity.shopService.getProductList(activity.hiddenVisibility*(activity.allPageIndex-1)+1, 
				activity.hiddenVisibility*activity.allPageIndex);
		}
		else{
			//直接获取第1页到当前页的数据
			products = activity.shopService.getProductList(1,activity.hiddenVisibility*activity.allPageIndex);
		}
		//封装数据
		if(products!=null && products.size()>0){
			for(Promotion product : products){
				ProductImageItem item = new ProductImageItem(activity,
					NetConfig.getNetConfigProperties("ImagePathWeb") + product.getPicUrlNew());
				activity.allProductBuffer.add(item);
				activity.allProductItems.add(product);
			}
		}
		//发送消息处理数据
		activity.handler.sendEmptyMessage(0);
		//如果返回数据不足一页，则隐藏底部导航按钮
		if(products!=null && products.size()<activity.hiddenVisibility 
				&& appendPage){
			activity.handler.sendEmptyMessage(2);
		}
		activity.progressDialog12.dismiss();
	}
}
