/*
 * Positive-button handler of MessageActivity's call confirmation dialog, which dials the
 * enterprise's first phone number.
 */
package ralnono.gczx.service;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class CallConfirmListener implements android.content.DialogInterface.OnClickListener {

	final MessageActivity activity;
	
	CallConfirmListener(final MessageActivity a){
		activity = a;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Hyphens are stripped, so "0531-1234567" becomes tel:05311234567; ACTION_CALL places the
		// call directly instead of opening the dialer.
		Intent callintent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+ activity.enterpriseInfo.getPhone1().replace("-", "")));
		activity.startActivity(callintent);
	}
}
