/*
 * Dialog button handler that cancels the dialog that was clicked, leaving the detail activity
 * untouched.
 */
package ralnono.gczx.shop4s.presale;

import android.content.DialogInterface;

class CancelClickListener implements android.content.DialogInterface.OnClickListener {

	final HotSaleDetailActivity detailActivity;
	
	CancelClickListener(HotSaleDetailActivity activity) {
		detailActivity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// 取消则关闭
		dialog.cancel();
	}

}
