/*
 * Loads a page of taken gifts on a background thread and reports to the activity's handler.
 * Message 1 carries the page, with arg1 set to 1 on refresh so the list is cleared first. Message
 * 2 means no further pages, and message 3 means there is nothing to show. The progress dialog is
 * dismissed at the end.
 */
package ralnono.gczx.shop4s.presale;

import java.util.List;

import ralnono.gczx.model.UserGift;
import ralnono.gczx.api.LotterySurveyClient;

/**
 * "已领取"数据载入线程
 * 
 *
 */
class LoadUserGiftPageThread extends Thread{
	final SurveyListActivity activity;
	private final boolean loadMore;
	
	LoadUserGiftPageThread(SurveyListActivity activity,boolean loadMore){
		this.activity = activity;
		this.loadMore = loadMore;
	}
	
	@Override
	public void run() {
		super.run();
		LotterySurveyClient surveyClient = new LotterySurveyClient();
		List<UserGift> userGifts ;
		if(loadMore){//加载更多		
			activity.takenPageIndex++;
			userGifts = surveyClient.getUserGift(activity.userGuid, true, activity.pageSize * (activity.takenPageIndex - 1) + 1,
					activity.pageSize * activity.takenPageIndex);
		}
		else{//刷新		
			userGifts = surveyClient.getUserGift(activity.userGuid, true, 1, activity.pageSize);
		}
		// On refresh an empty page is still posted so the handler clears the old list; on
		// load-more an empty page is skipped.
		if(userGifts != null && (userGifts.size() > 0 || !loadMore)){
			//交给界面线程添加到列表(刷新时arg1为1,先清空列表)
			activity.handler.obtainMessage(1, loadMore ? 0 : 1, 0, userGifts).sendToTarget();
		}
		// A short or failed page means there are no further pages, so pendingRefresh is set and
		// message 2 removes the load-more footer.
		if(userGifts == null || userGifts.size() < activity.pageSize){
			activity.pendingRefresh = true;
			activity.handler.sendEmptyMessage(2);
		}
		//刷新得到的空页即为整个列表,否则列表为原有的礼品
		if((userGifts == null || userGifts.size() == 0) && (userGifts != null && !loadMore
				|| activity.takenGifts == null || activity.takenGifts.size() == 0)){
			activity.handler.sendEmptyMessage(3);
		}
		activity.progressDialog.dismiss();
	}
}
