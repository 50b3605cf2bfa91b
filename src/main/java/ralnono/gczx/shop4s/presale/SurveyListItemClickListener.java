/*
 * Opens the survey detail screen for a tapped row, choosing the data source by the selected tab.
 * On the untaken tab, rows up to notTakeLastId are survey gifts sent as datatype 1, and later rows
 * are cached user gifts sent as datatype 2. On the other tab the taken gift is sent as datatype 2.
 */
package ralnono.gczx.shop4s.presale;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

import ralnono.gczx.shop4s.jnidnqc.R;

/**
 * 抽到奖列表条目点击事件
 * 
 *
 */
class SurveyListItemClickListener implements AdapterView.OnItemClickListener{
	final SurveyListActivity activity;
	
	SurveyListItemClickListener(SurveyListActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View item, int pos, long id) {
		Intent intent = new Intent(activity,SurveyDetailActivity.class);
		if(activity.giftStateGroup.getCheckedRadioButtonId() == R.id.surveylist_rbtn_giftnottake){
			// A notTakeLastId of -1 treats every row as a survey gift; with notTakeLastId 3,
			// position 4 maps to cachedGifts index 1.
			if(activity.notTakeLastId == -1 || (pos + 1) <= activity.notTakeLastId){
				intent.putExtra("datatype", 1);
				intent.putExtra("data", (Serializable) activity.notTakeGifts.get(pos));
			}
			else{
				intent.putExtra("datatype", 2);
				intent.putExtra("data", (Serializable) activity.cachedGifts.get(pos - activity.notTakeLastId));
			}
		}
		else{
			intent.putExtra("datatype", 2);
			intent.putExtra("data", (Serializable) activity.takenGifts.get(pos));
		}
		activity.startActivity(intent);
	}
}
