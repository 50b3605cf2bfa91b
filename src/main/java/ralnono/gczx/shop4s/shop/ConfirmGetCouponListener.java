/*
 * Handles the confirm button of the claim dialog (id 7). It builds a claim record for the shown
 * product, the current user and the current time, stores it on the activity and hands it to
 * addUserProduct for upload.
 */
package ralnono.gczx.shop4s.shop;

import android.content.DialogInterface;

import java.util.Date;

import ralnono.gczx.model.ProductUser;
import ralnono.gczx.shop4s.jnidnqc.R;

//确认领取优惠券
class ConfirmGetCouponListener implements DialogInterface.OnClickListener {
	final ProductDetailActivity activity;

	ConfirmGetCouponListener(ProductDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The button is disabled before the request is sent, so a second tap cannot start another
		// claim. DetailHandler re-enables it only when the result is unknown.
		activity.getCouponButton.setEnabled(false);
		activity.getCouponButton.setBackgroundDrawable(activity.getResources()
				.getDrawable(R.drawable.img_btn_getcoupon_disable));
		activity.couponRecord = new ProductUser();
		activity.couponRecord.setProductInfoID(activity.productInfo
				.getProductInfoID());
		activity.couponRecord.setUserGuid(activity.userGuid);
		activity.couponRecord.setCreateTime(new Date());
		activity.addUserProduct(activity.couponRecord);
	}
}
