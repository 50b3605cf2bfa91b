/*
 * Background thread that loads the model years for one vehicle type id through AutoService into
 * the activity's years field. It then sends message 1 to the handler and dismisses the progress
 * dialog.
 */
package ralnono.gczx.shop4s.app;

import ralnono.gczx.api.AutoService;

	class AutoYearLoadThread extends Thread {

		final AutoYearChoiceActivity activity;
		private final int typeId;

		AutoYearLoadThread(AutoYearChoiceActivity autoYearChoiceActivity, int typeId) {
			this.activity=autoYearChoiceActivity;
			this.typeId = typeId;
		}

		@Override
		public void run() {
			super.run();
			AutoService service = new AutoService();
			activity.years = service.getEnterpriseAutoYear(typeId);
			// Message 1 goes out only after years is assigned.
			activity.handler.sendEmptyMessage(1);
			activity.progressDialog.dismiss();
		}
	}
