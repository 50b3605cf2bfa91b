package ralnono.gczx.shop4s.presale;

import java.util.List;

import ralnono.gczx.model.UserGift;
import ralnono.gczx.api.LotterySurveyClient;

/**
 * 礼品数据载入线程
 * 
 *
 */
class LoadUserGiftThread extends Thread{
	final SurveyListActivity activity;
	private final int startIndex,endIndex;
	
	LoadUserGiftThread(SurveyListActivity activity,int startIndex,int endIndex){
		this.activity = activity;
		this.startIndex = startIndex;
		this.endIndex = endIndex;
	}
	
	@Override
	public void run() {
		super.run();
		LotterySurveyClient capsuleClient = new LotterySurveyClient();
		List<UserGift> cacheGifts = capsuleClient.getUserGift(activity.userGuid,false,startIndex,endIndex);
		if(cacheGifts != null && cacheGifts.size() > 0){
			for(UserGift g : cacheGifts){
				activity.cachedGifts.add(g);
				activity.notTakeCache.add(null);
			}
		}
		activity.handler.sendEmptyMessage(11);
		if(cacheGifts == null || cacheGifts.size() < (endIndex - startIndex + 1)){
			activity.notTakeCount = activity.cachedGifts.size();
			activity.handler.sendEmptyMessage(12);
		}
		if(activity.cachedGifts.size() == 0 && activity.notTakeGifts.size() == 0){
			activity.handler.sendEmptyMessage(13);
		}
		activity.progressDialog.dismiss();
	}
}
