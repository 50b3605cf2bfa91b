/*
 * Background thread that loads the enterprise vehicle types through AutoService and stores them in
 * the activity's autoTypes field. It then sends message 0 to the activity's handler and dismisses
 * the progress dialog.
 */
package ralnono.gczx.shop4s.app;

import ralnono.gczx.api.AutoService;

	class AutoTypeLoadThread extends Thread {

		final AutoTypeChoiceActivity activity;

		AutoTypeLoadThread(AutoTypeChoiceActivity autoTypeChoiceActivity) {
			this.activity=autoTypeChoiceActivity;
		}

		@Override
		public void run() {
			super.run();
			AutoService service = new AutoService();
			activity.autoTypes = service.GetEnterpriseAutoType();
			// The list is assigned before the message is sent, so the handler sees the loaded
			// list.
			activity.handler.sendEmptyMessage(0);
			activity.progressDialog.dismiss();
		}

	}
