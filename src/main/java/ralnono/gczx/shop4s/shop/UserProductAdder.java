/*
 * Sends the claim record to the server on a background thread and stores the result code in
 * addResult. It then posts message 5 so DetailHandler shows the matching dialog, and dismisses the
 * spinner.
 */
package ralnono.gczx.shop4s.shop;

import ralnono.gczx.api.ApiClient;
import ralnono.gczx.model.ProductUser;

//添加用户优惠券线程
class UserProductAdder extends Thread {
	final ProductDetailActivity activity;

	private final ProductUser productUser;

	UserProductAdder(ProductDetailActivity activity,
			ProductUser userProduct) {
		super();
		this.activity = activity;
		productUser = userProduct;
	}

	@Override
	public void run() {
		super.run();
		ApiClient serverContext = new ApiClient();
		// addResult is written before the message is posted, so the handler reads the new value.
		activity.addResult = serverContext.AddUserProduct(productUser);
		activity.handler.sendEmptyMessage(5);
		activity.loadingDialog.dismiss();
	}
}
