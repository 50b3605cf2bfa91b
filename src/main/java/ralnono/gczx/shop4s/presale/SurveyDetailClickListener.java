/*
 * Click listener for the survey detail screen. Pressing the take button opens the activity's
 * managed dialog with id 2; other view ids are ignored.
 */
package ralnono.gczx.shop4s.presale;

import android.view.View;

import ralnono.gczx.shop4s.jnidnqc.R;

/**
 * 活动界面事件响应
 * 
 *
 */
class SurveyDetailClickListener implements View.OnClickListener{
	final SurveyDetailActivity activity;
	
	SurveyDetailClickListener(SurveyDetailActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){		
		case R.id.surveydetail_btn_take:
			activity.showDialog(2);
			break;
		}
	}
}
