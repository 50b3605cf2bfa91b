/*
 * Handler bound to the looper of the thread that creates it. It turns message 0 into a call to
 * addGiftViews on the today-once detail activity and ignores other codes.
 */
package ralnono.gczx.shop4s.presale;

import android.os.Handler;
import android.os.Message;

class ShakeDetailTodayOnceHandler extends Handler
{

	final ShakeDetailTodayOnceActivity activity;

	ShakeDetailTodayOnceHandler(ShakeDetailTodayOnceActivity shakeDetailTodayOnceActivity)
	{
		super();
		this.activity = shakeDetailTodayOnceActivity;
	}

	@Override
	public void handleMessage(Message msg)
	{
		super.handleMessage(msg);

		switch (msg.what) {
		case 0:
			this.activity.addGiftViews();
			break;
		}
	}
}
