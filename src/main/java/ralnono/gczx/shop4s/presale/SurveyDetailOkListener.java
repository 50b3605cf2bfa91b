/*
 * Dialog confirm handler that hands off to the survey detail activity's takeGift method; it does
 * not check which button was pressed.
 */
package ralnono.gczx.shop4s.presale;

import android.content.DialogInterface;

/**
 * 确定提交有有奖调查事件监听接口
 * 
 *
 */
class SurveyDetailOkListener implements DialogInterface.OnClickListener{
	final SurveyDetailActivity activity;
	
	SurveyDetailOkListener(SurveyDetailActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.takeGift();
	}
}
