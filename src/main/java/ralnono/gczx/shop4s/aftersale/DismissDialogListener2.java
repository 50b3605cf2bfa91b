package ralnono.gczx.shop4s.aftersale;

import android.content.DialogInterface;

/**
 * 
 * 安卓原生对话框事件处理
 */
class DismissDialogListener2 implements DialogInterface.OnClickListener {
	@Override
	public void onClick(DialogInterface dialog,int id) {
		activity.dismissDialog(5);
	}
	
	DismissDialogListener2(ServicePlanActivity _activity) {
		activity = _activity;
	}
	
	final ServicePlanActivity activity;
}
