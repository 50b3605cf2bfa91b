/*
 * Runs when YearLoadThread signals completion. It builds the year adapter from the fetched spec
 * list and then dismisses the loading dialog, ignoring other message codes.
 */
package ralnono.gczx.shop4s.carhall;

import android.os.Handler;
import android.os.Message;

/**
 * 年款列表处理句柄
 */
class YearLoadHandler extends Handler {
	YearLoadHandler(CarHallAutoYearListActivity activity) {
		super();
		this.activity = activity;
	}

	final CarHallAutoYearListActivity activity;

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 0:
			activity.buildAdapter();
			activity.loadingDialog.dismiss();
			break;
		default:
			break;
		}
	}
}
