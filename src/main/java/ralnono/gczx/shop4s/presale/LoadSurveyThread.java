/*
 * Loads one page of survey gifts on a background thread, using a 1-based inclusive index range
 * worked out from the activity's page counter. The result goes to the activity's handler as
 * message 10. The thread then sends 11 when a full page arrived, so more may exist, or 4
 * otherwise, and finally dismisses the progress dialog.
 */
package ralnono.gczx.shop4s.presale;

import java.util.List;

import ralnono.gczx.model.SurveyGift;
import ralnono.gczx.api.LotterySurveyClient;

/**
 * 问卷数据载入线程
 * 
 *
 */
class LoadSurveyThread extends Thread{
	final SurveyListActivity activity;
	private final boolean loadMore;
	
	LoadSurveyThread(SurveyListActivity activity,boolean loadMore){
		this.activity = activity;
		this.loadMore=loadMore;
	}
	
	@Override
	public void run() {
		super.run();
		LotterySurveyClient surveyClient = new LotterySurveyClient();
		List<SurveyGift> filterGifts ;
		if(loadMore){//加载更多
			// The counter is raised before the range is computed, so the request covers the next
			// page: with pageSize 10 and the index moving from 1 to 2, items 11 to 20 are asked
			// for.
			activity.notTakePageIndex++;
			filterGifts = surveyClient.getSurvey(activity.userGuid, activity.pageSize * (activity.notTakePageIndex - 1) + 1,
					activity.pageSize * activity.notTakePageIndex);
		}
		else{//刷新
			filterGifts = surveyClient.getSurvey(activity.userGuid, 1, activity.pageSize);
		}
		//交给界面线程添加到列表(刷新时arg1为1,先清空列表)
		activity.handler.obtainMessage(10, loadMore ? 0 : 1, 0, filterGifts).sendToTarget();
		if(filterGifts != null){
			if(filterGifts.size() > 0){
				if(filterGifts.size() == activity.pageSize){
					activity.handler.sendEmptyMessage(11);
				}
				else{
					activity.handler.sendEmptyMessage(4);
				}
			}
			else{
				activity.handler.sendEmptyMessage(4);
			}
		}
		else{
			activity.handler.sendEmptyMessage(4);
		}
		activity.progressDialog.dismiss();
	}
}
