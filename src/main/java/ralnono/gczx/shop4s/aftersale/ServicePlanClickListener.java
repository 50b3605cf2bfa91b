/*
 * Click handler for the maintenance booking screen: it opens member info editing, shows a date
 * picker bound to the plan time text, or shows dialog 1 once the input passes validation.
 */
package ralnono.gczx.shop4s.aftersale;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.shop4s.user.UserEditForPlanActivity;

/**
 * 预约保养使用的点击事件处理
 * 
 * @see ServicePlanConfirmListener
 * @see ServicePlanDismissListener
 * @see ServicePlanSuccessListener
 */
class ServicePlanClickListener implements OnClickListener{

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.serviceplan_linlay_userinfo: // 完善会员信息，进行用户信息编辑
			activity.startActivity(new Intent(activity, UserEditForPlanActivity.class));
			break;

		case R.id.serviceplan_tabrow_plantime: // 日期选择
			activity.createDatePickerDialog(activity
					.planTimeText).show();
			break;

		case R.id.serviceplan_btn_ok: // 提交预约
			if(activity.validateInput()){
				// Invalid input leaves the screen unchanged here, and showing dialog 1 does not
				// submit anything by itself.
				activity.showDialog(1);
			}
			break;
		}		
	}
	
	ServicePlanClickListener(ServicePlanActivity activity) {
		this.activity = activity;
	}
	
	final ServicePlanActivity activity;
}
