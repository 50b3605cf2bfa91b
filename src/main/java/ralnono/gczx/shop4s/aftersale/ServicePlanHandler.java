/*
 * Handler for booking screen results on the UI thread: code 4 clears the pending flag and the
 * inputs and shows dialog 5, and code 3 builds model display names and closes the progress dialog.
 */
package ralnono.gczx.shop4s.aftersale;

import android.os.Handler;
import android.os.Message;

import ralnono.gczx.model.AutoInfo;
import ralnono.gczx.shop4s.app.AppState;

/**
 * 预约保养      信息处理
 */
class ServicePlanHandler extends Handler{
	
	ServicePlanHandler(ServicePlanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 4:     //预约保养提交成功
			 AppState.servicePlanPending =false;
			 activity.clearInputs();
			 activity.showDialog(5);
			break;

		case 3:
			if(activity.modelList !=null){

				activity.modelNames = new String[activity.modelList.size()];
				for(int i=0;i<activity.modelList.size();i++){
					// Each name is the factory name, a dash and the type name, such as
					// "FactoryA-Type1", and modelNames keeps modelList's order.
					activity.modelNames[i]=((AutoInfo)activity.modelList.get(i)).getAutoFactoryChineseName()
							+"-"+((AutoInfo)activity.modelList.get(i)).getTypeChineseName(); 
				}
			}
			// The progress dialog is dismissed even when modelList is null.
			activity.progressDialog.dismiss();
			break;

		default:
			break;
		}
	}
	
	final ServicePlanActivity activity;
}
