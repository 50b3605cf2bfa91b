/*
 * Fetches the product details by id on a background thread and stores them in the activity's
 * productInfo. It then posts message 0 to DetailHandler and dismisses the spinner.
 */
package ralnono.gczx.shop4s.shop;

import ralnono.gczx.api.ApiClient;

//网络加载优惠券详细信息
class ProductDetailLoader extends Thread {
	final ProductDetailActivity activity;

	private final int productId;

	ProductDetailLoader(ProductDetailActivity activity,
			int productInfoID) {
		super();
		this.activity = activity;
		productId = productInfoID;
	}

	@Override
	public void run() {
		super.run();
		ApiClient serverContext = new ApiClient();
		// A null result here makes DetailHandler close the screen.
		activity.productInfo = serverContext.getProductDetail(productId);
		activity.handler.sendEmptyMessage(0);
		activity.loadingDialog.dismiss();
	}
}
