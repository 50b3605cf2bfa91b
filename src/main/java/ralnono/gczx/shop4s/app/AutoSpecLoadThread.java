package ralnono.gczx.shop4s.app;

import ralnono.gczx.api.AutoService;

	class AutoSpecLoadThread extends Thread {

		 private final int yearId;
		 private final int typeId;
		 final AutoSpecChoiceActivity activity;

		 AutoSpecLoadThread(AutoSpecChoiceActivity autoSpecChoiceActivity,
		   int yearId, int typeId) {
		  this.activity=autoSpecChoiceActivity;
		  this.yearId = yearId;
		  this.typeId = typeId;
		 }

		 @Override
		 public void run() {
		  super.run();
		  AutoService service = new AutoService();
		  activity.specs = service.getEnterpriseAutoSpec(yearId, typeId);
		  activity.handler.sendEmptyMessage(2);
		  activity.progressDialog.dismiss();
		 }
		}
