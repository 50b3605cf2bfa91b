/*
 * Loads user gifts for an inclusive index range on a background thread, passing false as the
 * second argument, and posts them as message 11. When fewer items arrive than the range holds, it
 * records the combined count in notTakeCount and sends 12. Message 13 is sent when there are
 * neither cached nor survey gifts.
 */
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
		LotterySurveyClient surveyClient = new LotterySurveyClient();
		List<UserGift> cacheGifts = surveyClient.getUserGift(activity.userGuid,false,startIndex,endIndex);
		// The handler appends this batch to cachedGifts later on the UI thread, so the current
		// size plus the new batch gives the total.
		int cachedCount = activity.cachedGifts.size() + (cacheGifts == null ? 0 : cacheGifts.size());
		//交给界面线程添加到列表
		activity.handler.obtainMessage(11, cacheGifts).sendToTarget();
		// For example, start 1 and end 10 expect 10 items; receiving only 7 means the range ran
		// out.
		if(cacheGifts == null || cacheGifts.size() < (endIndex - startIndex + 1)){
			activity.notTakeCount = cachedCount;
			activity.handler.sendEmptyMessage(12);
		}
		if(cachedCount == 0 && activity.notTakeGifts.size() == 0){
			activity.handler.sendEmptyMessage(13);
		}
		activity.progressDialog.dismiss();
	}
}
