/*
 * Fetches spec/price entries for one type and year off the main thread, then posts message 2 so
 * the handler shows them and closes the loading dialog.
 */
package ralnono.gczx.shop4s.app;

import ralnono.gczx.api.AutoService;

class AutoCarSpecLoadThread extends Thread {
    final AutoCarChoiceActivity activity;
    private final int typeId;
    private final int yearId;

    AutoCarSpecLoadThread(AutoCarChoiceActivity activity, int typeId, int yearId) {
        this.activity = activity;
        this.typeId = typeId;
        this.yearId = yearId;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public void run() {
        super.run();
        AutoService service = new AutoService();
        // specs is assigned before the message is sent because the handler reads it when it builds
        // the adapter.
        activity.specs = service.getEnterpriseAutoSpec(typeId, yearId);
        activity.handler.sendEmptyMessage(2);
        activity.loadingDialog.dismiss();
    }
}
