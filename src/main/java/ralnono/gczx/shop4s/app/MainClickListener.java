/*
 * Turns taps on the main screen's tiles into screen changes, using the shared AppState for the
 * context, the menu callback and the badge images. A tap first closes the side menu if it is open;
 * otherwise the view id picks the target activity, which then starts with a slide animation. The
 * stored user guid decides whether the user center and plan tiles open their screens or the login
 * screen.
 */
package ralnono.gczx.shop4s.app;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import ralnono.gczx.shop4s.aftersale.SaleActivtyListActivity;
import ralnono.gczx.shop4s.aftersale.TabMaintainCarActivity;
import ralnono.gczx.shop4s.carhall.CarHallListActivity;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.shop4s.other.TabHelpActivity;
import ralnono.gczx.shop4s.presale.ActivityListActivity;
import ralnono.gczx.shop4s.presale.ShakeListActivity;
import ralnono.gczx.shop4s.presale.SurveyListActivity;
import ralnono.gczx.shop4s.shop.ProductListActivity;
import ralnono.gczx.shop4s.user.AppUserCenterActivity;
import ralnono.gczx.shop4s.user.UserLoginActivity;
import ralnono.gczx.tool.AppDataStore;

class MainClickListener implements View.OnClickListener {
    /**
     * Shared page state read on every click: context, menu callback and the badge image views.
     */
    final AppState page;

	MainClickListener(AppState page) {
		this.page=page;
	}

	@Override
	public void onClick(View v){
		// State 1 means the menu is open, so the tap only closes it and starts no activity.
		if(page.callback.getNowState() == 1){
			page.callback.menuView.AnimListview();
			page.callback.moveToMain(true);
			return;
		}
		Intent intent = new Intent();
		// Read once per click; a null or empty guid counts as logged out in the usercenter and
		// plan cases.
		final String guid = (String) AppDataStore.getInstance(page.context).getData("userguid",String.class);
		switch (v.getId()) {
		case R.id.main_layout_carhall:
			intent.setClass(page.context, CarHallListActivity.class);
			break;
		case R.id.main_layout_hotsale:
			intent.setClass(page.context, SaleActivtyListActivity.class);
			// The tile's badge is hidden as soon as the tile is tapped, before the new screen
			// opens.
			page.msgHotSaleImage.setVisibility(View.GONE);
			break;
		case R.id.main_layout_act:
			intent.setClass(page.context, ActivityListActivity.class);
			break;
		case R.id.main_layout_usercenter:
			// Logged-out users go to the login screen instead of the user center.
			if(TextUtils.isEmpty(guid)){
				intent.setClass(page.context, UserLoginActivity.class);
				break;
			}
			intent.setClass(page.context, AppUserCenterActivity.class);
			break;
		case R.id.main_imgv_gift:
			intent.setClass(page.context, SurveyListActivity.class);
			break;
		case R.id.main_layout_shake:
			intent.setClass(page.context, ShakeListActivity.class);
			page.msgShakeImage.setVisibility(View.GONE);
			break;
		case R.id.main_layout_plan:
			if(TextUtils.isEmpty(guid)){
				intent.setClass(page.context, UserLoginActivity.class);
				break;
			}
			intent.setClass(page.context, TabMaintainCarActivity.class);
			break;
		case R.id.main_layout_func:
			intent.setClass(page.context, FunctionListActivity.class);
			page.msgFuncImage.setVisibility(View.GONE);
			break;
		case R.id.main_layout_help:
			intent.setClass(page.context, TabHelpActivity.class);
			break;
		case R.id.main_layout_shop:
			intent.setClass(page.context, ProductListActivity.class);
			break;
	   }
       page.context.startActivity(intent);
       // Applied through the static MainFrameActivity.currentActivity, which must already be set
       // when a tile is tapped.
       MainFrameActivity.currentActivity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
		
	}//onclick

}
