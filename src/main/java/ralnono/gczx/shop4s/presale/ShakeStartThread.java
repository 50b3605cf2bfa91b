/*
 * Sends the shake request off the UI thread, using the user guid and the lottery activity id. It
 * stores the returned code in shakeResult before signalling the handler, which reads that field,
 * and then dismisses the progress dialog.
 */
package ralnono.gczx.shop4s.presale;

import android.app.ProgressDialog;

import ralnono.gczx.api.LotterySurveyClient;

/**
 * 摇奖开始处理
 * 
 *
 */
class ShakeStartThread extends Thread{
	final ShakeStartActivity activity;
	private final ProgressDialog progressDialog;
	
	ShakeStartThread(ShakeStartActivity activity,ProgressDialog progressDialog){
		this.activity = activity;
		this.progressDialog = progressDialog;
	}
	
	@Override
	public void run() {
		super.run();
		LotterySurveyClient client = new LotterySurveyClient();
		activity.shakeResult = client.shakeStart(activity.userGuid, activity.lotteryActivity.getLotteryActivityID());
		// A positive code counts as a win and flags the shake list for refresh; zero or a negative
		// code goes to the handler as -1.
		if(activity.shakeResult > 0){		//中奖
			ShakeListActivity.needRefresh = true;
			activity.handler.sendEmptyMessage(1);
		}
		else{	//未中奖
			activity.handler.sendEmptyMessage(-1);
		}
		progressDialog.dismiss();
	}
}
