/*
 * Dialog button handler that reads the stored EnterpriseBranch under the key objEnterpriseInfo. It
 * strips dashes from the branch's first phone number and starts an ACTION_CALL intent that dials
 * it directly.
 */
package ralnono.gczx.shop4s.carhall;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import ralnono.gczx.model.EnterpriseBranch;
import ralnono.gczx.tool.AppDataStore;

class CallClickListener implements DialogInterface.OnClickListener {
	final CarHallAutoBasicParamActivity activity;
	CallClickListener(CarHallAutoBasicParamActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {

		EnterpriseBranch branch = (EnterpriseBranch) AppDataStore
				.getInstance(activity.getApplicationContext()).getData(
						"objEnterpriseInfo", EnterpriseBranch.class);

		// Dashes are removed before building the URI, so 010-1234 becomes tel:0101234.
		String phoneNumber = branch.getPhone1().replace("-", "");

		Intent intent = new Intent(Intent.ACTION_CALL, Uri
				.parse("tel:" + phoneNumber));
		activity.startActivity(intent);
	}
}
