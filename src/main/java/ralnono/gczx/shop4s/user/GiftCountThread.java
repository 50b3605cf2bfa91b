/*
 * Background thread that asks the lottery client for the current user's gift count. It stores the
 * count on the user-center activity, signals the activity's handler with message 0, then dismisses
 * the progress dialog.
 */
package ralnono.gczx.shop4s.user;

import android.app.ProgressDialog;

import ralnono.gczx.api.LotterySurveyClient;

class GiftCountThread extends Thread {

    final AppUserCenterActivity activity;
    private final ProgressDialog dialog;

    GiftCountThread(AppUserCenterActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    public void run() {
        super.run();
        LotterySurveyClient lotteryClient = new LotterySurveyClient();
        // The count is written before the message is sent, so the handler already sees the new
        // value.
        activity.giftCount = lotteryClient.getMyGiftCount(activity.userGuid);
        activity.handler.sendEmptyMessage(0);
        dialog.dismiss();
    }
}
