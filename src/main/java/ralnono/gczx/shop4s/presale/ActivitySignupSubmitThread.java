/*
 * Builds an ActivitySignup from the signup form on a background thread and sends it through
 * AutoService.addActivitySignup. A positive result shows a success message and sends message 4 so
 * the handler closes the screen. Any other result shows a message asking the user to check the
 * input. The loading dialog is dismissed in both cases.
 */
package ralnono.gczx.shop4s.presale;

import ralnono.gczx.model.ActivitySignup;
import ralnono.gczx.api.AutoService;
import ralnono.gczx.shop4s.jnidnqc.R;

class ActivitySignupSubmitThread extends Thread {
	final ActivitySignupActivity activity;
	
	ActivitySignupSubmitThread(ActivitySignupActivity activity){
		super();
		this.activity=activity;
	}
	
	@Override
	public void run() {
		super.run();
		AutoService dataService = new AutoService();
		ActivitySignup signup = new ActivitySignup();
		signup.setActivityID(activity.activityInfo.getActivityID());
		// selectedIndex has to point into items; it is set when a type is picked in the
		// vehicle-type dialog.
		signup.setAutoTypeID(activity.items.get(activity.selectedIndex)
				.getAutoTypeId());
		signup.setName(activity.nameEdit.getText().toString());
		signup.setPhone(activity.phoneEdit.getText().toString());
		// A checked male button is stored as 1; any other checked button, or none at all, is
		// stored as -1.
		signup.setSex(activity.sexGroup.getCheckedRadioButtonId() == R.id.activitysignup_rbtn_male ? 1
				: -1);
		// Each optional field below passes its text when that text is non-empty and an empty
		// string otherwise.
		signup
				.setEmailOrQQ((!activity.qqEdit.getText().toString()
						.equals("")) ? activity.qqEdit.getText().toString()
						: "");
		signup
				.setBuyTime((!activity.buyTimeView.getText().toString()
						.equals("")) ? activity.buyTimeView.getText().toString()
						: "");
		signup
				.setTypeColor((!activity.carColorEdit.getText().toString()
						.equals("")) ? activity.carColorEdit.getText().toString()
						: "");
		signup
				.setContactTime((!activity.contactTimeView.getText().toString()
						.equals("")) ? activity.contactTimeView.getText()
						.toString() : "");
		signup.setUserContent(activity.noteEdit.getText().toString());
		// Only a result above zero counts as success; zero and negative values take the failure
		// branch.
		int result = dataService.addActivitySignup(signup);
		if (result > 0) {
			activity.showMessage("添加成功");
			activity.handler.sendEmptyMessage(4);
		} else {
			activity.showMessage("添加失败，请核对录入信息");
		}
		activity.loadingDialog.dismiss();
	}
}
