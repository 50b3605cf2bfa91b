/*
 * Opens the signup screen for a tapped activity row, passing the matching entry from the owning
 * activity's list as a serializable extra under the key "ActivityInfo".
 */
package ralnono.gczx.shop4s.presale;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

/**
 * 活动列表条目点击事件
 * 
 *
 */
class ActivityItemClickListener implements AdapterView.OnItemClickListener{
	final ActivityListActivity activity;
	
	ActivityItemClickListener(ActivityListActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> list, View item, int position, long id) {
		Intent intent = new Intent();		
		intent.setClass(activity, ActivitySignupActivity.class);	
		// The row position indexes activity.activities directly, so that list must stay in the
		// same order as the rows shown.
		intent.putExtra("ActivityInfo", (Serializable) activity.activities.get(position));
		activity.startActivity(intent);
	}

}
