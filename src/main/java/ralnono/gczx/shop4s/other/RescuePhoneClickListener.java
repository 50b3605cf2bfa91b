/*
 * Opens the activity's dialog 4 when a rescue number is already known; otherwise it only shows a
 * toast saying no number is recorded.
 */
package ralnono.gczx.shop4s.other;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

class RescuePhoneClickListener implements View.OnClickListener {

	final TabHelpActivity activity;

	RescuePhoneClickListener(TabHelpActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		// 拔打申请救援电话
		if (!TextUtils.isEmpty(activity.rescuePhone)) {
			activity.showDialog(4);
		} else {
			Toast.makeText(activity, "暂无救援号码的记录!", Toast.LENGTH_SHORT).show();
		}
	}

}
