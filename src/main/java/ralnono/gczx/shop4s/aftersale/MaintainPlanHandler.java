/*
 * Runs the plan activity's follow-up work on the handler's thread. For what 3, it turns the loaded
 * car list into display labels and closes the progress dialog. For what 4, it sets the app active
 * flag, clears the form and shows success dialog 5.
 */
package ralnono.gczx.shop4s.aftersale;

import android.os.Handler;
import android.os.Message;

import ralnono.gczx.model.AutoInfo;
import ralnono.gczx.shop4s.app.AppState;

class MaintainPlanHandler extends Handler {
	final MaintainPlanActivity activity;
	MaintainPlanHandler(MaintainPlanActivity activity){this.activity=activity;}
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 3:
			if (activity.items != null) {
				activity.choices = new String[activity.items.size()];
				for (int i = 0; i < activity.items.size(); i++) {
					// Each label is factory name, a dash, then type name, so "A" and "B" give
					// "A-B".
					activity.choices[i] = ((AutoInfo) activity.items.get(i)).getAutoFactoryChineseName() + "-"
							+ ((AutoInfo) activity.items.get(i)).getTypeChineseName();
				}

			}
			// This runs even when items is null, so a load with no result still closes the
			// progress dialog.
			activity.progressDialog.dismiss();

			break;
		case 4:
			AppState.active = true;
			
			activity.clearInputs();
			activity.showDialog(5);
			break;
		}
	}
}
