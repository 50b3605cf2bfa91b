/*
 * Click listener for the shake start screen; its handler reads the clicked view's id and takes no
 * other action.
 */
package ralnono.gczx.shop4s.presale;

import android.view.View;

/**
 * 活动界面事件响应
 * 
 *
 */
class ShakeStartClickListener implements View.OnClickListener{
	final ShakeStartActivity activity;
	
	ShakeStartClickListener(ShakeStartActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		v.getId();
	}
}
