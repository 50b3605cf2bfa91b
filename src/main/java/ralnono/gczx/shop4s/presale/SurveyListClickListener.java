/*
 * Click listener for the survey list screen; it switches on the clicked view's id, but no case is
 * handled.
 */
package ralnono.gczx.shop4s.presale;

import android.view.View;

/**
 * 活动界面事件响应
 * 
 *
 */
class SurveyListClickListener implements View.OnClickListener{
	final SurveyListActivity activity;
	
	SurveyListClickListener(SurveyListActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		
		}
	}
}
