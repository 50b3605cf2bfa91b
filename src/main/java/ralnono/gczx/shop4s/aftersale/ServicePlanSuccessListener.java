/*
 * Dialog button handler that dismisses dialog 5; unlike removeDialog, dismissDialog keeps the
 * dialog for reuse.
 */
package ralnono.gczx.shop4s.aftersale;

import android.content.DialogInterface;

/**
 * 
 * 安卓原生对话框事件处理
 */
class ServicePlanSuccessListener implements DialogInterface.OnClickListener {
	@Override
	public void onClick(DialogInterface dialog,int id) {
		activity.dismissDialog(5);
	}
	
	ServicePlanSuccessListener(ServicePlanActivity activity) {
		this.activity = activity;
	}
	
	final ServicePlanActivity activity;
}
