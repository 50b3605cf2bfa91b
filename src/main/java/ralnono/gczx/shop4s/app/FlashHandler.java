/*
 * Applies index-screen updates to the views of one AppState, chosen by msg.what; other codes do
 * nothing. Message 0 rereads the login guid, sets the user-state indicator, starts the frame
 * animations and the welcome text fade, and moves the slide layout to the main view. Message 1
 * stops those animations and makes the same move. Message 2 compares the freshly loaded
 * newEnterpriseInfo with the cached enterpriseInfo to choose the badges, labels, login texts and
 * gift icon, then saves the result. The handler reads and writes AppState's package fields
 * directly, so it works on the looper of the thread that created it.
 */
package ralnono.gczx.shop4s.app;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;

import java.text.SimpleDateFormat;

import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.AppDataStore;

class FlashHandler extends Handler {
    /**
     * The handler holds the page strongly, so a queued message keeps the page reachable until it
     * is handled.
     */
    final AppState page;
		
	FlashHandler(AppState page) {
		this.page=page;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 0:
			// The guid is reread on every message 0 because the login may have changed since the
			// page was built.
			page.userGuid = (String) AppDataStore.getInstance(page.context).getData("userguid",String.class);
			
			if(!TextUtils.isEmpty(page.userGuid)){
				page.userStateImage.clearAnimation();
				page.userStateImage.setVisibility(View.GONE);
				
			}else{
				page.userStateImage.startAnimation(AnimationUtils.loadAnimation(page.context, R.anim.alpha_left_menu2));
				page.userStateImage.setVisibility(View.VISIBLE);
			}
			page.hotSaleAnim.start();
			page.shakeAnim.start();
			page.funcAnim.start();
			page.giftAnim.start();
			page.upAnimation.start();
			page.welcomeUpText.startAnimation(AnimationUtils.loadAnimation(page.context, R.anim.alpha_left_menu2));
			// Both message 0 and message 1 end by animating the menu list and moving to the main
			// view.
			page.callback.menuView.AnimListview();
			page.callback.moveToMain(true);
			break;
		case 1:
			
			page.hotSaleAnim.stop();
			page.shakeAnim.stop();
			page.funcAnim.stop();
			page.giftAnim.stop();
			page.upAnimation.stop();
			page.callback.menuView.AnimListview();
			page.callback.moveToMain(true);
			
			break;
		case 2:
			// A null newEnterpriseInfo means no fresh data is available, and the else branch shows
			// the cached values or blanks.
			if(page.newEnterpriseInfo!=null){
				
				// With a baseline, each section shows its badge only when the fresh ID is larger,
				// and then copies the ID and text into the cache. For example, cached hot-sale ID
				// 5 and fresh ID 7 show the badge and the new title and store 7. Equal or smaller
				// IDs hide the badge, and a cached ID of 0 means there is nothing to list.
				if(page.enterpriseInfo!=null){
					if(page.newEnterpriseInfo.getLastHotSaleID()>page.enterpriseInfo.getLastHotSaleID()){
						page.msgHotSaleImage.setVisibility(View.VISIBLE);
						page.newHotSaleText.setVisibility(View.VISIBLE);
						page.newHotSaleText.setText(page.newEnterpriseInfo.getHotSaleTitle());
						page.enterpriseInfo.setLastHotSaleID(page.newEnterpriseInfo.getLastHotSaleID());
						page.enterpriseInfo.setHotSaleTitle(page.newEnterpriseInfo.getHotSaleTitle());
						
					}else{
						page.msgHotSaleImage.setVisibility(View.GONE);
						if(page.enterpriseInfo.getLastHotSaleID()==0){
							page.newHotSaleText.setVisibility(View.GONE);
						}else{
							page.newHotSaleText.setVisibility(View.VISIBLE);
							page.newHotSaleText.setText(page.enterpriseInfo.getHotSaleTitle());
						}
					}
					
					/**抽奖活动*/
					if(page.newEnterpriseInfo.getLastLotteryActivityID()>page.enterpriseInfo.getLastLotteryActivityID()){
						page.msgShakeImage.setVisibility(View.VISIBLE);
						page.newShakeText.setVisibility(View.VISIBLE);
						page.newShakeText.setText(page.newEnterpriseInfo.getLotteryActivityName());
						page.enterpriseInfo.setLastLotteryActivityID(page.newEnterpriseInfo.getLastLotteryActivityID());
						page.enterpriseInfo.setLotteryActivityName(page.newEnterpriseInfo.getLotteryActivityName());
					}else{
						page.msgShakeImage.setVisibility(View.GONE);
						if(page.enterpriseInfo.getLastLotteryActivityID()==0){
							page.newShakeText.setVisibility(View.GONE);
						}else{
							page.newShakeText.setVisibility(View.VISIBLE);
							page.newShakeText.setText(page.enterpriseInfo.getLotteryActivityName());
						}
					}
					
					// Gift and maintenance lines are only worked out for a logged-in user;
					// otherwise msgText1 says the user is not logged in and the maintenance line
					// is hidden.
					if(!TextUtils.isEmpty(page.userGuid)){
						if(page.newEnterpriseInfo.getLastLotteryGiftID()>page.enterpriseInfo.getLastLotteryGiftID()){
							page.msgText1.setText("已获取"+page.newEnterpriseInfo.getLotteryGiftName());
							page.enterpriseInfo.setLastLotteryGiftID(page.newEnterpriseInfo.getLastLotteryGiftID());
							page.enterpriseInfo.setLotteryGiftName(page.newEnterpriseInfo.getLotteryGiftName());
						}else{
							if(page.enterpriseInfo.getLastLotteryGiftID()==0){
								page.msgText1.setText("");
							}else{
								page.msgText1.setText("已获取"+page.enterpriseInfo.getLotteryGiftName());
							}
						}
						
						if(page.newEnterpriseInfo.getLastMaintenanceID()>page.enterpriseInfo.getLastMaintenanceID()){
							page.msgTextTwo.setVisibility(View.VISIBLE);
							// The date is formatted as yyyy-MM-dd. A maintenance type of 1 selects
							// the first label and any other value selects the second.
							page.msgTextTwo.setText("已预约"+new SimpleDateFormat("yyyy-MM-dd").format(page.newEnterpriseInfo.getMaintenanceTime())+"的" +
									(page.newEnterpriseInfo.getMaintenanceType()==1?"保养":"维修"));
							page.enterpriseInfo.setLastMaintenanceID(page.newEnterpriseInfo.getLastMaintenanceID());
							page.enterpriseInfo.setMaintenanceTime(page.newEnterpriseInfo.getMaintenanceTime());
							page.enterpriseInfo.setMaintenanceType(page.newEnterpriseInfo.getMaintenanceType());
						}else{
							if(page.enterpriseInfo.getLastMaintenanceID()==0){
								page.msgTextTwo.setVisibility(View.GONE);
							}else{
								page.msgTextTwo.setVisibility(View.VISIBLE);
								page.msgTextTwo.setText("已预约"+new SimpleDateFormat("yyyy-MM-dd").format(page.enterpriseInfo.getMaintenanceTime())
										+(page.enterpriseInfo.getMaintenanceType()==1?"保养":"维修"));
							}
						}
					}else{
						page.msgText1.setText("您还未登陆");
						page.msgTextTwo.setVisibility(View.GONE);
					}
					
					// The merged baseline is saved here, but the write further down stores
					// newEnterpriseInfo under the same key, so that object is what a later
					// AppState reads.
					page.dataStore.addData("objEnterpriseAppIndexInfo", page.enterpriseInfo);
				}else{
					
					
					/**活动*/
					page.msgHotSaleImage.setVisibility(View.GONE);
					// With no baseline nothing counts as new, so both badges stay hidden and
					// labels show the fresh values directly; an ID of 0 hides the label.
					if(page.newEnterpriseInfo.getLastHotSaleID()==0){
						page.newHotSaleText.setVisibility(View.GONE);
					}else{
						page.newHotSaleText.setVisibility(View.VISIBLE);
						page.newHotSaleText.setText(page.newEnterpriseInfo.getHotSaleTitle());
					}
					
					/**抽奖活动*/
					page.msgShakeImage.setVisibility(View.GONE);
					if(page.newEnterpriseInfo.getLastLotteryActivityID()==0){
						page.newShakeText.setVisibility(View.GONE);
					}else{
						page.newShakeText.setVisibility(View.VISIBLE);
						page.newShakeText.setText(page.newEnterpriseInfo.getLotteryActivityName());
					}
					
					if(!TextUtils.isEmpty(page.userGuid)){
						if(page.newEnterpriseInfo.getLastLotteryGiftID()==0){
							page.msgText1.setText("");
						}else{
							page.msgText1.setText("已获取"+page.newEnterpriseInfo.getLotteryGiftName());
						}
						if(page.newEnterpriseInfo.getLastMaintenanceID()==0){
							page.msgTextTwo.setVisibility(View.GONE);
						}else{
							page.msgTextTwo.setVisibility(View.VISIBLE);
							page.msgTextTwo.setText("已预约"+new SimpleDateFormat("yyyy-MM-dd").format(page.newEnterpriseInfo.getMaintenanceTime())
									+(page.newEnterpriseInfo.getMaintenanceType()==1?"保养":"维修"));
						}
					}else{
						page.msgText1.setText("您还未登陆哦~");
						page.msgTextTwo.setVisibility(View.GONE);
					}
				}
				// The gift icon appears only for a logged-in user whose survey gift count is above
				// zero; a count of 0 or less hides it.
				if(TextUtils.isEmpty(page.userGuid)){
					page.giftImage.setVisibility(View.GONE);
				}else{
					if(page.newEnterpriseInfo.getSurveyGiftCount()<=0){
						page.giftImage.setVisibility(View.GONE);
					}else{
						page.giftImage.setVisibility(View.VISIBLE);
					}
				}
				
				page.dataStore.addData("objEnterpriseAppIndexInfo", page.newEnterpriseInfo);
			}else{
				
				//没有网络 || 联网刷新失败
				if (page.enterpriseInfo == null) {
					page.msgHotSaleImage.setVisibility(View.GONE);
					page.newHotSaleText.setVisibility(View.GONE);
					page.msgShakeImage.setVisibility(View.GONE);
					page.newShakeText.setVisibility(View.GONE);
					page.msgTextTwo.setVisibility(View.GONE);
					
					if(!TextUtils.isEmpty(page.userGuid)){
						page.msgText1.setText("已登录");
					}else{
						page.msgText1.setText("你还未登陆已登录");
					}
				}
				else {
					
					//存储对象不为空  没有网络加载缓存
					/**活动*/
					page.msgHotSaleImage.setVisibility(View.GONE);
					// With cached data only, the cached values are shown with no badges; unlike
					// the fresh path, a zero gift ID shows placeholder text rather than an empty
					// string.
					if (page.enterpriseInfo.getLastHotSaleID() == 0) {
						page.newHotSaleText.setVisibility(View.GONE);
			        } else {
			        	page.newHotSaleText.setVisibility(View.VISIBLE);
			        	page.newHotSaleText.setText(page.enterpriseInfo.getHotSaleTitle());
			        }
					
					/**抽奖活动*/
					page.msgShakeImage.setVisibility(View.GONE);
					if(page.enterpriseInfo.getLastLotteryActivityID()==0){
						page.newShakeText.setVisibility(View.GONE);
					}else{
						page.newShakeText.setVisibility(View.VISIBLE);
						page.newShakeText.setText(page.enterpriseInfo.getLotteryActivityName());
					}
					
					if(!TextUtils.isEmpty(page.userGuid)){
						if(page.enterpriseInfo.getLastLotteryGiftID()==0){
							page.msgText1.setText("暂无抽奖奖品");
						}else{
							page.msgText1.setText("已获取"+page.enterpriseInfo.getLotteryGiftName());
						}
						if(page.enterpriseInfo.getLastMaintenanceID()==0){
							page.msgTextTwo.setVisibility(View.GONE);
						}else{
							page.msgTextTwo.setVisibility(View.VISIBLE);
							page.msgTextTwo.setText("已预约"+new SimpleDateFormat("yyyy-MM-dd").format(page.enterpriseInfo.getMaintenanceTime())
									+(page.enterpriseInfo.getMaintenanceType()==1?"保养":"维修"));
						}
					}else{
						page.msgText1.setText("您还未登陆");
						page.msgTextTwo.setVisibility(View.GONE);
					}
					
				}
			}
			break;
		}
	}
	
	
}
