/*
 * Handles taps in the title popup menu of a BasicActivity. Row id 0 opens AboutActivity. Row id 1
 * asks for exit confirmation in a dialog whose confirm button pops all activities. The popup is
 * dismissed in both cases.
 */
package ralnono.gczx.shop4s.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import ralnono.gczx.shop4s.aftersale.MaintainPlanActivity;
import ralnono.gczx.shop4s.aftersale.ServicePlanActivity;
import ralnono.gczx.tool.ActivityHelper;

class BasicItemClickListener implements AdapterView.OnItemClickListener {

	final BasicActivity activity;

	BasicItemClickListener(BasicActivity basicActivity) {
		this.activity=basicActivity;
	}

	/**
	 * 对话框所用的上下文：嵌在父界面中的保养/服务计划界面改用父界面
	 */
	private Context getDialogContext() {
		// The current activity comes from the app-wide activity manager, not from this.activity.
		// That makes the context follow whatever screen is on top.
		Activity current=ActivityHelper.getActivityManager().currentActivity();
		if(current instanceof MaintainPlanActivity) {
			current=this.activity.getParent();
		}
		else if(current instanceof ServicePlanActivity) {
			current=this.activity.getParent();
		}
		return current;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The branch is chosen by the clicked row view's id, not by position, so the popup rows
		// must carry ids 0 and 1. Any other id is ignored.
		switch (view.getId()) {
		case 0:// 关于
			Intent intent = new Intent(this.activity.getApplicationContext(),
					AboutActivity.class);
			activity.startActivity(intent);
			activity.titlePopup.dismiss();
			break;

		case 1:// 退出

			// The builder needs an activity context. Using the parent for embedded plan screens
			// gives the dialog a window it can attach to.
			AlertDialog.Builder builder = new AlertDialog.Builder(getDialogContext());
			builder
					.setTitle("友情提示")
					.setMessage("您确定要退出吗?")
					.setPositiveButton(
							"确定",
							new BasicExitDialogListener(this))
					.setNegativeButton("取消",
							new DialogCancelListener(this));
			builder.create().show();
			// The popup closes right after the dialog shows. The dialog stays open until the user
			// picks one of its two buttons.
			activity.titlePopup.dismiss();
			break;

		default:
			break;
		}
	}
}
