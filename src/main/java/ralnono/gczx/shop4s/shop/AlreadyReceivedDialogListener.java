/*
 * Handles the OK button of the already-claimed dialog (id 3) on the product detail screen by only
 * dismissing it.
 */
package ralnono.gczx.shop4s.shop;

import android.content.DialogInterface;

//已经领取
class AlreadyReceivedDialogListener implements
		DialogInterface.OnClickListener {
	final ProductDetailActivity activity;

	AlreadyReceivedDialogListener(ProductDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
