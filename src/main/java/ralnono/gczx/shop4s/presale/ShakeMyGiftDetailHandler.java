/*
 * Handler bound to the gift detail activity that passes each message to the base Handler and has
 * no message codes of its own.
 */
package ralnono.gczx.shop4s.presale;

import android.os.Handler;
import android.os.Message;

class ShakeMyGiftDetailHandler extends Handler {
	final ShakeMyGiftDetailActivity activity;

	ShakeMyGiftDetailHandler(ShakeMyGiftDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		}
	}
}
