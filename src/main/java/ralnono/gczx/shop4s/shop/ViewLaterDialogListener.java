/*
 * Handles the later button of the claim-success dialog (id 1) by only dismissing it, which leaves
 * the detail screen open.
 */
package ralnono.gczx.shop4s.shop;

import android.content.DialogInterface;

//稍候查看
class ViewLaterDialogListener implements DialogInterface.OnClickListener {
	final ProductDetailActivity activity;

	ViewLaterDialogListener(ProductDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
