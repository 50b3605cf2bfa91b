/*
 * Turns background results into UI work on the thread the handler was built on, which is the
 * activity's main thread. Message 0 shows the loaded product, or closes the screen when loading
 * gave null. Message 5 maps addResult 1, 2, 3 and 4 to dialogs 1, 4, 3 and 2, and any other value
 * to a busy message.
 */
package ralnono.gczx.shop4s.shop;

import android.os.Handler;
import android.os.Message;

class DetailHandler extends Handler {
	final ProductDetailActivity activity;

	DetailHandler(ProductDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		//显示优惠券详情
		case 0:
			if (activity.productInfo != null) {
				activity.showProductDetail(activity.productInfo);
			} else {
				activity.finish();
			}
			break;
		//添加优惠券的结果
		case 5:
			//添加成功
			if (activity.addResult == 1) {
				activity.showDialog(1);
			//优惠券过期
			} else if (activity.addResult == 2) {
				activity.showDialog(4);
			//已经领取过
			} else if (activity.addResult == 3) {
				activity.showDialog(3);
			//已经领完
			} else if (activity.addResult == 4) {
				activity.showDialog(2);
			} else {
				// Re-enables the claim button that ConfirmGetCouponListener disabled, so the user
				// can try again.
				activity.getCouponButton.setEnabled(true);
				activity.showMessage("服务器繁忙，请稍后再试！");
			}
			break;
		}
	}
}
