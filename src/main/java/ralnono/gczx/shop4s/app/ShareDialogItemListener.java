/*
 * Maps the tapped share icon to a channel code, clears three detail screens' static flags, passes
 * the dialog's share content to the share-info activity, then closes the dialog.
 */
package ralnono.gczx.shop4s.app;

import android.content.Intent;
import android.view.View;

import ralnono.gczx.shop4s.aftersale.SaleActivityDetailActivity;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.shop4s.presale.HotSaleDetailActivity;
import ralnono.gczx.shop4s.presale.ShakeDetailActivity;

class ShareDialogItemListener implements View.OnClickListener {
    final ShareDialogActivity activity;

    ShareDialogItemListener(ShareDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ShareInfoActivity.class);
        // Codes run 0 to 4 for weibo, qq, weixin, sms and email; an unmatched view id adds no
        // Share extra but still launches the share screen.
        switch (v.getId()) {
            case R.id.dialogshare_imgv_share_weibo:
                intent.putExtra("Share", 0);
                break;
            case R.id.dialogshare_imgv_share_qq:
                intent.putExtra("Share", 1);
                break;
            case R.id.dialogshare_imgv_share_weixin:
                intent.putExtra("Share", 2);
                break;
            case R.id.dialogshare_imgv_share_sms:
                intent.putExtra("Share", 3);
                break;
            case R.id.dialogshare_imgv_share_email:
                intent.putExtra("Share", 4);
                break;
        }
        // These static flags on three detail activities are cleared before the new screen is
        // started.
        HotSaleDetailActivity.isForeground = false;
        SaleActivityDetailActivity.active = false;
        ShakeDetailActivity.isActive = false;
        intent.putExtra("ShareContent", activity.shareContent);
        activity.startActivity(intent);
        // Finishing after startActivity takes the dialog off the back stack, so returning skips
        // it.
        activity.finish();
    }
}
