/*
 * Handles the view button of the claim-success dialog (id 1). It sets result code 4, with the
 * product id under ProductID, and closes the detail screen, so the list screen switches to the
 * user's coupons.
 */
package ralnono.gczx.shop4s.shop;

import android.content.DialogInterface;
import android.content.Intent;

//查看优惠券
class ViewCouponDialogListener implements DialogInterface.OnClickListener {
	final ProductDetailActivity activity;

	ViewCouponDialogListener(ProductDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent();
		intent.putExtra("ProductID", activity.productInfo.getProductInfoID());
		activity.setResult(4, intent);
		activity.finish();
	}
}
