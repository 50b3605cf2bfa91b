/*
 * Receives the load-complete signal from ParamLoadThread, builds the parameter adapter and then
 * dismisses the loading dialog. It ignores other message codes.
 */
package ralnono.gczx.shop4s.carhall;

import android.os.Handler;
import android.os.Message;

/**
 * 参数列表处理句柄
 */
class ParamLoadHandler extends Handler {
	ParamLoadHandler(CarHallAutoParameterActivity activity) {
		super();
		this.activity = activity;
	}

	final CarHallAutoParameterActivity activity;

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
