package ralnono.gczx.shop4s.presale;

import java.util.ArrayList;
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
			activity.notTakePageIndex++;
			filterGifts = surveyClient.getSurvey(activity.userGuid, activity.pageSize * (activity.notTakePageIndex - 1) + 1,
					activity.pageSize * activity.notTakePageIndex);
		}
		else{//刷新
			filterGifts = surveyClient.getSurvey(activity.userGuid, 1, activity.pageSize);
			activity.notTakeGifts = new ArrayList<SurveyGift>();
			activity.notTakeCache = new ArrayList<>();
		}
		if(filterGifts != null){
			if(filterGifts.size() > 0){
				for(SurveyGift g : filterGifts){
					activity.notTakeGifts.add(g);
					activity.notTakeCache.add(null);
				}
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
