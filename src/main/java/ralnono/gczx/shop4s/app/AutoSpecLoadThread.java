/*
 * Background thread that fetches the enterprise specs for one auto type and year, stores them in
 * the activity's specs field, then sends message 2 to its handler and dismisses its progress
 * dialog.
 */
package ralnono.gczx.shop4s.app;

import ralnono.gczx.api.AutoService;

	class AutoSpecLoadThread extends Thread {

		 private final int typeId;
		 private final int yearId;
		 final AutoSpecChoiceActivity activity;

		 AutoSpecLoadThread(AutoSpecChoiceActivity autoSpecChoiceActivity,
		   int typeId, int yearId) {
		  this.activity=autoSpecChoiceActivity;
		  this.typeId = typeId;
		  this.yearId = yearId;
		 }

		 @Override
		 public void run() {
		  super.run();
		  AutoService service = new AutoService();
		  activity.specs = service.getEnterpriseAutoSpec(typeId, yearId);
		  activity.handler.sendEmptyMessage(2);
		  activity.progressDialog.dismiss();
		 }
		}
