/*
 * Start-up worker thread that fetches enterprise info into the activity and caches it in
 * AppDataStore, or shows a maintenance message when none comes back. It then reports an install to
 * the server once, recording success under IsInstall. When the stored TodaySendOnce date is not
 * today, it asks for a shake lottery and opens its detail screen if one is returned.
 */
package ralnono.gczx.shop4s.app;

import android.content.Intent;

import java.text.SimpleDateFormat;
import java.util.Date;

import ralnono.gczx.api.AutoService;
import ralnono.gczx.api.LotterySurveyClient;
import ralnono.gczx.model.Lottery;
import ralnono.gczx.shop4s.presale.ShakeDetailTodayOnceActivity;
import ralnono.gczx.tool.AppDataStore;

/**
 * Description: 加载企业信息，记录安装次数
 */
class StartupInfoLoader extends Thread {
    final MainFrameActivity owner;

    StartupInfoLoader(MainFrameActivity mainFrameActivity) {
        super();
        owner = mainFrameActivity;
    }

    public void run() {
        super.run();
        AutoService autoService = new AutoService();
        AppDataStore appDataStore = AppDataStore.getInstance(owner.getApplicationContext());
        owner.enterpriseInfo = autoService.getEnterpriseInfo();

        if (owner.enterpriseInfo != null) {
            appDataStore.addData("objEnterpriseInfo", owner.enterpriseInfo);
        } else {
            owner.showMessage("服务器维护中，请稍后再试...");
        }
        int appInstall = (Integer) appDataStore.getData("IsInstall", Integer.class);
        if (!LingApplication.appStarted && appInstall == 0) // isInstall=0,未安装，则提交安装
        {
            // IsInstall is written only when the server accepts the report, so a failed report is
            // tried again on a later start.
            if (autoService.UpdateAppInstallTimes()) {
                appDataStore.addData("IsInstall", 1); // 安装标记
                LingApplication.appStarted = true;
            }
        }
        // 每天一次：推荐的摇一摇活动
        if (!new SimpleDateFormat("yyyy-MM-dd").format(new Date()).equals(appDataStore.getData("TodaySendOnce", String.class))) {
            Lottery lottery = new LotterySurveyClient().getShakeMsgOnce();
            if (lottery != null) {
                owner.startActivity(new Intent(owner, ShakeDetailTodayOnceActivity.class).putExtra("VLotteryActivity", lottery));
            }
        }
    }
}
