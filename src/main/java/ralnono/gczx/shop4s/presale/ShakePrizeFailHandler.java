/*
 * Applies the fetched remaining shake count on the UI thread. At zero it shows result layout -8
 * and finishes any active ShakeStartActivity; otherwise it shows the count in the retry text.
 */
package ralnono.gczx.shop4s.presale;

import android.os.Handler;
import android.os.Message;

class ShakePrizeFailHandler extends Handler {
	final ShakePrizeFailActivity activity;

	ShakePrizeFailHandler(ShakePrizeFailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 0:
			if (this.activity.remainingTimes == 0) {
				this.activity.showResultLayout(-8);
				if (ShakeStartActivity.activeInstance != null) {
					ShakeStartActivity.activeInstance.finish();
				}
			} else {
				this.activity.retryTimesText.setText(String.valueOf(this.activity.remainingTimes));
			}
			break;
		}
	}
}
