/*
 * Dialog button listener for the survey detail screen; any button cancels the dialog, so nothing
 * is submitted.
 */
package ralnono.gczx.shop4s.presale;

import android.content.DialogInterface;

/**
 * 取消提交有奖问卷
 * 
 *
 */
class SurveyDetailCancelListener implements DialogInterface.OnClickListener{

	final SurveyDetailActivity activity;
	
	SurveyDetailCancelListener(SurveyDetailActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
