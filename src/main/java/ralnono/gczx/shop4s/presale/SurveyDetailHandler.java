/*
 * UI-thread handler for the survey detail screen. It applies results posted by the loader and gift
 * threads: codes 0 and 1 show an intro text and code 3 closes the screen. Other codes are ignored.
 */
package ralnono.gczx.shop4s.presale;

import android.os.Handler;
import android.os.Message;

/**
 * 处理界面消息,如刷新界面等
 * 
 *
 */
class SurveyDetailHandler extends Handler{
	final SurveyDetailActivity activity;
	
	SurveyDetailHandler(SurveyDetailActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch(msg.what){
		case 0:	//活动信息刷新完成
			// Null when the fetch failed; the previous text is kept.
			if (activity.lotteryActivity != null) {
				activity.contentText.setText(activity.lotteryActivity.getActivityIntro());
			}
			break;
		case 1://有奖问卷
			if (activity.selectedGift != null) {
				activity.contentText.setText(activity.selectedGift.getGiftIntro());
			}
			break;
		case 3:
			// The screen closes first; the success toast is still shown afterwards.
			activity.finish();
			activity.showMessage("恭喜您，兑换成功！");
			break;
		}
	}
}
