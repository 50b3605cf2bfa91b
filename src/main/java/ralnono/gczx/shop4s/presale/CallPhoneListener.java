/*
 * Dialog button handler that dials the enterprise's first phone number, with dashes stripped from
 * it before the tel: URI is built, so "010-1234" becomes "tel:0101234".
 */
package ralnono.gczx.shop4s.presale;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * 呼叫电话事件监听接口
 * 
 * 
 */
class CallPhoneListener implements DialogInterface.OnClickListener {
	final ShakePrizeWinActivity activity;

	CallPhoneListener(ShakePrizeWinActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:"
				+ activity.enterpriseInfo.getPhone1().replace("-", ""))));
	}
}
