/*
 * Loads the model years for one type off the main thread into years, then posts message 1 so the
 * handler lists them, and dismisses the loading dialog.
 */
package ralnono.gczx.shop4s.app;

import ralnono.gczx.api.AutoService;

class AutoCarYearLoadThread extends Thread {
    final AutoCarChoiceActivity activity;
    private final int typeId;

    AutoCarYearLoadThread(AutoCarChoiceActivity activity, int typeId) {
        this.activity = activity;
        this.typeId = typeId;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public void run() {
        super.run();
        AutoService service = new AutoService();
        activity.years = service.getEnterpriseAutoYear(typeId);
        activity.handler.sendEmptyMessage(1);
        activity.loadingDialog.dismiss();
    }
}
