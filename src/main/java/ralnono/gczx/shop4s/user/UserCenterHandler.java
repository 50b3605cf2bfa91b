/*
 * Builds the user center list on message 0, creating a fresh UserCenterAdapter from three parallel
 * arrays and attaching it to the activity's dataList; other message codes are ignored.
 */
package ralnono.gczx.shop4s.user;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

import ralnono.gczx.shop4s.jnidnqc.R;

class UserCenterHandler extends Handler {

	final AppUserCenterActivity activity ;
	
	UserCenterHandler(AppUserCenterActivity act) {
		super();
		activity = act ;
	}
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch(msg.what){
		case 0:
			// The icons, tab names and summaries line up by index with four entries each, so a row
			// added to one list belongs in all three.
			ArrayList<Integer> icons = new ArrayList<Integer>() ;
			icons.add(R.drawable.img_people_icon) ;
			icons.add(R.drawable.img_gift_icon) ;
			icons.add(R.drawable.img_activity_icon) ;
			icons.add(R.drawable.img_clock_icon) ;
			String[] tabNames = {"账户管理","我的奖品","活动招募","我的预约"} ;
			String[] tabSummaries = {"完善您的账户信息，服务更贴心",
									 "查看您的中奖信息，不要忘记领奖哦",
									 "查看我参加过的活动，给力优惠不错过",
									 "查看我的预约信息，爱车保养不会忘"} ;
			activity.adapter = new UserCenterAdapter(activity, activity, icons, tabNames, tabSummaries) ;
			activity.dataList.setAdapter(activity.adapter) ;
			activity.adapter.notifyDataSetChanged() ;
			break ;
		}
	}

}
