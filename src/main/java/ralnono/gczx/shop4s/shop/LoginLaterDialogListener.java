/*
 * Handles the later button of the not-logged-in dialog (id 6) by only dismissing it.
 */
package ralnono.gczx.shop4s.shop;

import android.content.DialogInterface;

//取消
class LoginLaterDialogListener implements DialogInterface.OnClickListener {
	final ProductDetailActivity activity;

	LoginLaterDialogListener(ProductDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
