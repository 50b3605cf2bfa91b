/*
 * Opens the detail of a tapped push item, keyed by the item's pkid: type 1 loads a hot-sale detail
 * and type 2 a shake activity detail. Other types do nothing.
 */
package ralnono.gczx.service;

import android.view.View;
import android.widget.AdapterView;

import ralnono.gczx.model.EnterpriseRecInfo;

class PushItemClickListener implements AdapterView.OnItemClickListener {
	final PushListActivity activity;
	
	PushItemClickListener(PushListActivity activity) {
		this.activity = activity;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		EnterpriseRecInfo recInfo = (EnterpriseRecInfo)PushListActivity.items.get(position);
		if(recInfo.getPushMsgTypeID() == 1){
			this.activity.loadHotSaleDetail(recInfo.getPkid());
		}
		if(recInfo.getPushMsgTypeID() == 2){
			this.activity.loadShakeDetail(recInfo.getPkid());
		}
	}
}
