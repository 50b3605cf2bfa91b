/*
 * Handler bound to the looper of the thread that creates it. It turns message 0 into a call to
 * showGifts on the detail activity and ignores other codes.
 */
package ralnono.gczx.shop4s.presale;

import android.os.Handler;
import android.os.Message;

class ShakeDetailHandler extends Handler
{

	final ShakeDetailActivity activity;

	ShakeDetailHandler(ShakeDetailActivity shakeDetailActivity)
	{
		super();
		this.activity = shakeDetailActivity;
	}

	@Override
	public void handleMessage(Message msg)
	{
		super.handleMessage(msg);

		switch (msg.what) {
		// Message 0 comes from the load thread once it has stored a non-empty gift list.
		case 0:
			activity.showGifts();
			break;
		}


	}
}
