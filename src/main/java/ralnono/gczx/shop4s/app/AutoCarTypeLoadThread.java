/*
 * Loads the type list off the main thread into autoTypes, then posts message 0 so the handler
 * shows it, and dismisses the loading dialog.
 */
package ralnono.gczx.shop4s.app;

import ralnono.gczx.api.AutoService;

class AutoCarTypeLoadThread extends Thread {
    final AutoCarChoiceActivity activity;

    AutoCarTypeLoadThread(AutoCarChoiceActivity activity) {
        this.activity = activity;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public void run() {
        super.run();
        AutoService service = new AutoService();
        activity.autoTypes = service.GetEnterpriseAutoType();
        activity.handler.sendEmptyMessage(0);
        activity.loadingDialog.dismiss();
    }
}
