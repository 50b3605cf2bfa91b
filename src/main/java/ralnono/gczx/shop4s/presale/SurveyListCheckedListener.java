/*
 * Tab listener for the survey list. It switches between the not-taken list and the gift list and
 * recolours the two tabs. Switching to the gift tab starts a gift load unless one is already
 * running.
 */
package ralnono.gczx.shop4s.presale;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import ralnono.gczx.shop4s.jnidnqc.R;

/**
 * Tab选中改变事件监听
 * 
 */
class SurveyListCheckedListener implements RadioGroup.OnCheckedChangeListener{
	final SurveyListActivity activity;
	
	SurveyListCheckedListener(SurveyListActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// The empty-state view is hidden on every switch; the lists' loaders decide whether to
		// show it again.
		activity.emptyLayout.setVisibility(View.GONE);
		// Relies on the group's first two children being the RadioButtons, with index 0 as the
		// not-taken tab; the selected tab gets cor1, the other color12.
		if(checkedId == R.id.surveylist_rbtn_giftnottake){
			activity.notTakeListView.setVisibility(View.VISIBLE);
			activity.giftListView.setVisibility(View.GONE);
			((RadioButton)group.getChildAt(0)).setTextColor(activity.getResources().getColor(R.color.cor1));
			((RadioButton)group.getChildAt(1)).setTextColor(activity.getResources().getColor(R.color.color12));
		}
		else{
			activity.notTakeListView.setVisibility(View.GONE);
			activity.giftListView.setVisibility(View.VISIBLE);
			((RadioButton)group.getChildAt(1)).setTextColor(activity.getResources().getColor(R.color.cor1));
			((RadioButton)group.getChildAt(0)).setTextColor(activity.getResources().getColor(R.color.color12));
			// The isLoading check keeps repeated tab switches from starting overlapping gift
			// loads.
			if(!activity.isLoading){
				activity.loadMoreGifts(false);
			}
		}
	}
}
