/*
 * Background thread that asks the server to validate a phone number for the activity's user and
 * reports the outcome through the activity.
 */
package ralnono.gczx.shop4s.secondcar;

import ralnono.gczx.api.SecondhandSellClient;

class PhoneValidateThread extends Thread {
	final SecondHandCarUpdateActivity activity;
	private final String phone;

	PhoneValidateThread(SecondHandCarUpdateActivity activity, String phone) {
		super();
		this.activity = activity;
		this.phone = phone;
	}

	public void run() {
		super.run();
		int result = new SecondhandSellClient().validateUserPhone(
				activity.userGuid, phone);
		// A positive result sends message 6 to the UI handler. -3 and every other non-positive
		// value each show one of two fixed messages, and only the latter also prints the code.
		if (result > 0)
			activity.uiHandler.sendEmptyMessage(6);
		else if (result == -3)
			activity.showMessage("短信服务器忙，请稍后再试！");
		else {
			System.out.println(result);
			activity.showMessage("后台维护中，请稍后再试~");
		}
		// Runs after every branch, so the progress dialog closes whatever the result.
		activity.progressDialog.dismiss();
	}
}
