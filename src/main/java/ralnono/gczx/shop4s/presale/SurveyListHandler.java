/*
 * Applies background loader results to the survey list screen's two lists: taken gifts through
 * messages 1 to 3, and untaken items through 4, 5 and 10 to 13. Untaken items are the survey gifts
 * followed by the cached user gifts. Because the loaders post here, lists and adapters change only
 * on this handler's thread. Message 4 chains a finished survey page into a user-gift load, and
 * message 5 opens the question screen.
 */
package ralnono.gczx.shop4s.presale;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import ralnono.gczx.model.SurveyGift;
import ralnono.gczx.model.UserGift;

/**
 * 处理界面消息,如刷新界面等
 * 
 *
 */
class SurveyListHandler extends Handler{
	final SurveyListActivity activity;
	
	SurveyListHandler(SurveyListActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		Intent intent;
		switch(msg.what){
		case 1://已领取 刷新
			if (msg.arg1 == 1) {
				// When arg1 is 1 this is a refresh, so the list and its cache are replaced; the
				// cache gets one null slot per gift so both stay the same length.
				activity.takenGifts = new ArrayList<UserGift>();
				activity.takenCache = new ArrayList<>();
			}
			for (UserGift g : (List<UserGift>) msg.obj) {
				activity.takenGifts.add(g);
				activity.takenCache.add(null);
			}
			if (activity.takenAdapter == null) {
				// On the first load a hidden load-more footer is added only when the list holds
				// exactly the pages requested, e.g. 20 items at pageSize 10 on page 2.
				if (activity.takenGifts.size() == activity.pageSize * activity.takenPageIndex) {
					activity.giftListView.addFooterView(activity.giftFooterView);
					activity.giftFooterView.setVisibility(View.GONE);
				}
				activity.takenAdapter = new GiftListAdapter(activity,activity, activity.takenGifts);
				activity.giftListView.setAdapter(activity.takenAdapter);
			} 
			else {
				activity.takenAdapter.notifyDataSetChanged();
				activity.giftFooterView.setVisibility(View.GONE);
			}
			break;
		case 2:
			if (activity.giftListView.getFooterViewsCount() > 0){
				activity.giftListView.removeFooterView(activity.giftFooterView);
			}
			break;
		case 3:
			activity.giftListView.setVisibility(View.GONE);
			activity.emptyLayout.setVisibility(View.VISIBLE);
			break;
		case 4:
			// notTakeLastId counts the survey gifts that come before the cached gifts; the item
			// click listener uses it to split row positions.
			if (activity.notTakeGifts == null || activity.notTakeGifts.size() == 0){
				activity.notTakeLastId = 0;
			}
			else{
				activity.notTakeLastId = activity.notTakeGifts.size();
			}
			// Asks for just enough user gifts to fill the last page: with pageSize 10 and 13
			// survey gifts, 13 % 10 = 3, so items 1 to 7 are loaded; with 0 or 20 survey gifts a
			// full 10 are loaded.
			activity.loadGiftPage(1,activity.pageSize - (activity.notTakeLastId % activity.pageSize));
			break;
		case 5:
			SurveyListActivity.needRefresh = true;
			intent = new Intent(activity,SurveyQuestionActivity.class);
			// The selected position indexes notTakeGifts directly.
			intent.putExtra("data", (Serializable) activity.notTakeGifts.get(activity.selectedPosition));
			activity.startActivity(intent);
			break;
		case 10://未领取 问卷一页
			if (msg.arg1 == 1) {
				activity.notTakeGifts = new ArrayList<SurveyGift>();
				activity.notTakeCache = new ArrayList<>();
			}
			// The object may be null because LoadSurveyThread posts failed results as well.
			if (msg.obj != null) {
				for (SurveyGift g : (List<SurveyGift>) msg.obj) {
					activity.notTakeGifts.add(g);
					activity.notTakeCache.add(null);
				}
			}
			break;
		case 11://未领取
			if (msg.obj != null) {
				for (UserGift g : (List<UserGift>) msg.obj) {
					activity.cachedGifts.add(g);
					activity.notTakeCache.add(null);
				}
			}
			// The untaken adapter is built here rather than in case 10 because it needs both the
			// survey and the cached lists, and the footer test counts both.
			if (activity.notTakeAdapter == null) {
				int currentCount = activity.notTakeGifts.size();
				if (activity.cachedGifts != null){
					currentCount += activity.cachedGifts.size();
				}
				if (currentCount == activity.pageSize * activity.notTakePageIndex) {
					activity.notTakeListView.addFooterView(activity.notTakeFooterView);
					activity.notTakeFooterView.setVisibility(View.GONE);
				}
				activity.notTakeAdapter = new SurveyListAdapter(activity,activity,activity.notTakeGifts,activity.cachedGifts);
				activity.notTakeListView.setAdapter(activity.notTakeAdapter);
			} 
			else {
				activity.notTakeAdapter.notifyDataSetChanged();
				activity.notTakeFooterView.setVisibility(View.GONE);
			}
			break;
		case 12:
			if (activity.notTakeListView.getFooterViewsCount() > 0){
				activity.notTakeListView.removeFooterView(activity.notTakeFooterView);
			}
			break;
		case 13:
			activity.notTakeListView.setVisibility(View.GONE);
			activity.emptyLayout.setVisibility(View.VISIBLE);
			break;
		}
	}
}
