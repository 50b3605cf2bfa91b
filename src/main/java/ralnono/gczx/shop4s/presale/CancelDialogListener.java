/*
 * Dialog button listener for the shake-prize win screen; a click cancels the dialog it belongs to,
 * whichever button was pressed.
 */
package ralnono.gczx.shop4s.presale;

import android.content.DialogInterface;

/**
 * 取消对话框事件响应接口
 * 
 * 
 */
class CancelDialogListener implements DialogInterface.OnClickListener {
	final ShakePrizeWinActivity activity;

	CancelDialogListener(ShakePrizeWinActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
