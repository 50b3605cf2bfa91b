/*
 * A background thread that builds a MaintenanceReservation from the maintenance plan form and the
 * activity's stored user data, then sends it with AutoService.addEnterpriseMaintain. A positive
 * result posts message 4 to the activity's handler; otherwise a failure message is shown. The
 * progress dialog is dismissed after the submit, and also when the mileage fails to parse.
 */
package ralnono.gczx.shop4s.aftersale;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import ralnono.gczx.api.AutoService;
import ralnono.gczx.model.MaintenanceReservation;

class MaintainPlanSubmitThread extends Thread {
	final MaintainPlanActivity activity;
	MaintainPlanSubmitThread(MaintainPlanActivity activity){this.activity=activity;}
	@Override
	public void run() {
		super.run();
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		AutoService dao = new AutoService();
		MaintenanceReservation mr = new MaintenanceReservation();
		mr.setUserGuid(activity.userGuid);
		// The car spec id is set only when car info was loaded for the user.
		if (activity.userCarInfo != null) {
			mr.setAutoSpecId(activity.userCarInfo.getAutoSpecID());
		}
		mr.setUserName(activity.userNameText.getText().toString());
		mr.setContactPhone(activity.userPhoneText.getText().toString());
		// Sex is read back from the label text. Text containing the male title maps to 1, and
		// anything else, including empty, maps to -1.
		mr.setSex(activity.sexText.getText().toString().contains("男士") ? 1 : -1);
		// Mileage is optional, so an empty field leaves it unset. Non-numeric text shows a
		// message, closes the dialog and ends the thread without submitting.
		if (!activity.driveKmEdit.getText().toString().equals("")) {
			try {
				mr.setTotalKilometers(Double.parseDouble(activity.driveKmEdit.getText()
						.toString()));
			} catch (NumberFormatException e) {
				activity.showMessage("请正确填写行驶里程");
				activity.progressDialog.dismiss();
				return;
			}
		}
		mr.setFaultType(AutoService.accessKey);
		try {
			// The buy time is fixed to the 1970-1-1 date; the pattern also accepts single-digit
			// months and days. If the reservation date fails to parse, the error is only logged
			// and the reservation is still sent.
			mr.setBuyTime(dateFormat.parse("1970-1-1"));
			mr.setReservateTime(dateFormat.parse(activity.planTimeText.getText()
					.toString()));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		mr.setIntro(activity.noteEdit.getText().toString());
		// The call runs on this worker thread, and a return value above zero counts as success.
		int success = dao.addEnterpriseMaintain(mr);
		if (success > 0) {
			activity.handler.sendEmptyMessage(4);
		} else {
			activity.showMessage("添加失败，请核对录入信息");
		}
		activity.progressDialog.dismiss();
	}
}
