/*
 * Dialog button handler that cancels its own dialog; the click itself never uses the stored detail
 * activity.
 */
package ralnono.gczx.shop4s.aftersale;

import android.content.DialogInterface;

/**
 * 取消对话框
 */
class CancelClickListener implements DialogInterface.OnClickListener {
	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		dialogInterface.cancel();
	}
	
	CancelClickListener(SaleActivityDetailActivity activity) {
		this.activity = activity;
	}
	
	final SaleActivityDetailActivity activity;
}
