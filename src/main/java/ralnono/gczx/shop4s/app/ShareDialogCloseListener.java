/*
 * Closes the share dialog after setting static flags on three detail activities to false.
 */
package ralnono.gczx.shop4s.app;

import android.view.View;

import ralnono.gczx.shop4s.aftersale.SaleActivityDetailActivity;
import ralnono.gczx.shop4s.presale.HotSaleDetailActivity;
import ralnono.gczx.shop4s.presale.ShakeDetailActivity;

class ShareDialogCloseListener implements View.OnClickListener {
    final ShareDialogActivity activity;

    ShareDialogCloseListener(ShareDialogActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // These flags are static, so they keep their value across instances until set here.
        HotSaleDetailActivity.isForeground = false;
        SaleActivityDetailActivity.active = false;
        ShakeDetailActivity.isActive = false;
        activity.finish();
    }
}
