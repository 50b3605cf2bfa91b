/*
 * Dialog button handler that dials the enterprise's first phone number from the sale detail
 * screen.
 */
package ralnono.gczx.shop4s.aftersale;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * 打电话按钮事件
 */
class CallPhoneClickListener implements DialogInterface.OnClickListener {
	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		if (activity.enterpriseInfo.getPhone1()!= null) {
			// Dashes are stripped before the tel: URI is built, so 0571-1234 becomes tel:05711234,
			// and ACTION_CALL places the call directly.
			activity.startActivity(new Intent(Intent.ACTION_CALL,Uri.parse("tel:"+activity.enterpriseInfo.getPhone1().replace("-", ""))));
		}
	}
	
	CallPhoneClickListener( SaleActivityDetailActivity activity) {
		this.activity = activity;
	}
	
	final SaleActivityDetailActivity activity;
}
