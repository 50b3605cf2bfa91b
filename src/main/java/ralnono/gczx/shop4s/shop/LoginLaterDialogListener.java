package ralnono.gczx.shop4s.shop;

import android.content.DialogInterface;

//取消
class LoginLaterDialogListener implements DialogInterface.OnClickListener {
	final ProductDetailActivity activity;

	LoginLaterDialogListener(ProductDetailActivity productdetailactivity) {
		activity = productdetailactivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
