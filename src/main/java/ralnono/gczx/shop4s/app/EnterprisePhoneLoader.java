/*
 * Background thread that loads enterprise rescue phones into HomeActivity. It first sends message
 * 1. With a network, it fetches the list from AutoService and caches it under
 * "objEnterprisePhone"; without one, it reads that cached list. Message 2 is sent only when a
 * non-null list was obtained.
 */
package ralnono.gczx.shop4s.app;

import java.util.List;

import ralnono.gczx.api.AutoService;
import ralnono.gczx.model.RescuePhone;

class EnterprisePhoneLoader extends Thread {
    final HomeActivity owner;

    EnterprisePhoneLoader(HomeActivity homeActivity) {
        super();
        owner = homeActivity;
    }

    public void run() {
        owner.handler.sendEmptyMessage(1);
        if (LingApplication.isHavNetWork()) {
            owner.enterprisePhones = (new AutoService()).getEnterprisePhone();
            if (owner.enterprisePhones != null) {
                owner.dataStore.addData("objEnterprisePhone", owner.enterprisePhones);
                owner.handler.sendEmptyMessage(2);
            }
        } else {
            // Offline fallback; if nothing was cached, message 2 is not sent.
            owner.enterprisePhones = (List) owner.dataStore.getData("objEnterprisePhone", RescuePhone.class);
            if (owner.enterprisePhones != null) {
                owner.handler.sendEmptyMessage(2);
            }
        }
    }
}
