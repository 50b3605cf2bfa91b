/*
 * Handles the cancel button of the claim-confirmation dialog (id 7) by dismissing it, so no claim
 * request is sent.
 */
package ralnono.gczx.shop4s.shop;

import android.content.DialogInterface;

//取消领取优惠券
class CancelCouponDialogListener implements DialogInterface.OnClickListener {
	final ProductDetailActivity activity;

	CancelCouponDialogListener(ProductDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
