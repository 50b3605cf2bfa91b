/*
 * Handles the OK button of the expired-coupon dialog (id 4) by only dismissing it.
 */
package ralnono.gczx.shop4s.shop;

import android.content.DialogInterface;

//优惠券已过期
class ExpiredDialogListener implements DialogInterface.OnClickListener {
	final ProductDetailActivity activity;

	ExpiredDialogListener(ProductDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
