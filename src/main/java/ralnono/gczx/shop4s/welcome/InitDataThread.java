/*
 * Background thread started for the welcome screen that fetches enterprise info into the activity
 * and caches it in the app data store under objEnterpriseInfo. The click and swipe listeners read
 * the same enterpriseInfo field to decide whether the main frame may open.
 */
package ralnono.gczx.shop4s.welcome;

import ralnono.gczx.api.AutoService;
import ralnono.gczx.shop4s.app.LingApplication;
import ralnono.gczx.tool.AppDataStore;

class InitDataThread extends Thread {

	final WelcomeActivity activity;

	InitDataThread(WelcomeActivity welcomeActivity) {
		super();
		activity = welcomeActivity;
	}

	@Override
	public void run() {
		super.run();

		AutoService dataService = new AutoService();
		AppDataStore dataStore = AppDataStore
				.getInstance(activity.getApplicationContext());

		activity.enterpriseInfo = dataService.getEnterpriseInfo();
		if (activity.enterpriseInfo != null)
			dataStore.addData("objEnterpriseInfo", activity.enterpriseInfo);
		else {
			activity.showMessage("服务器维护中，请稍后再试...");
		}

		// The install is reported only when the stored IsInstall flag is 0 and appStarted is
		// false; the flag becomes 1 only if the service call succeeds, so a failed report is tried
		// again on a later run.
		int appInstallVlaue = (Integer) dataStore.getData("IsInstall", Integer.class);
		if (!LingApplication.appStarted && appInstallVlaue == 0) {

			boolean updateResult = dataService.UpdateAppInstallTimes();
			if (updateResult) {
				dataStore.addData("IsInstall", 1);
				LingApplication.appStarted = true;
			}
		}
	}
}
