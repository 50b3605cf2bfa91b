/*
 * Fetches, on a background thread, how many shakes the user has left in the current lottery
 * activity and passes the count to the activity's handler.
 */
package ralnono.gczx.shop4s.presale;

import android.app.ProgressDialog;

import ralnono.gczx.api.LotterySurveyClient;

class ShakeLimitTimesLoader extends Thread {
	final ShakePrizeFailActivity activity;
	private final ProgressDialog dialog;

	ShakeLimitTimesLoader(ShakePrizeFailActivity activity, ProgressDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void run() {
		super.run();
		LotterySurveyClient client = new LotterySurveyClient();
		this.activity.remainingTimes = client.getShakeLimetTimes(this.activity.userGuid, this.activity.lotteryActivity.getLotteryActivityID());
		// A negative count posts no message, but the dialog below is dismissed either way.
		if (this.activity.remainingTimes >= 0) {
			this.activity.handler.sendEmptyMessage(0);
		}
		this.dialog.dismiss();
	}
}
