/*
 * Dialog confirm handler that places a phone call to the detail activity's first enterprise
 * number.
 */
package ralnono.gczx.shop4s.presale;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class CallClickListener implements android.content.DialogInterface.OnClickListener {
	
	final HotSaleDetailActivity detailActivity;
	
	CallClickListener(HotSaleDetailActivity activity) {
		detailActivity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// 确定按钮则拨打电话
		if (detailActivity.enterpriseInfo != null && detailActivity.enterpriseInfo.getPhone1() != null) {
			// Hyphens are removed before building the tel: URI, so 0571-1234 dials tel:05711234;
			// nothing happens if the info or number is null.
			Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+ detailActivity.enterpriseInfo.getPhone1().replace("-", "")));
			detailActivity.startActivity(intent);
		}
	}
}
