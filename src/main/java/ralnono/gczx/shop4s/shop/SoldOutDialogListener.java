/*
 * Handles the OK button of the sold-out dialog (id 2) by only dismissing it.
 */
package ralnono.gczx.shop4s.shop;

import android.content.DialogInterface;

//已领完
class SoldOutDialogListener implements DialogInterface.OnClickListener {
	final ProductDetailActivity activity;

	SoldOutDialogListener(ProductDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
