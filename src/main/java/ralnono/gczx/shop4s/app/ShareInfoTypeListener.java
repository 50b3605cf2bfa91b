/*
 * Shares the content text through the channel held in activity.shareType, not the one matching the
 * clicked view. Empty text is rejected first.
 */
package ralnono.gczx.shop4s.app;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

class ShareInfoTypeListener implements View.OnClickListener {
    final ShareInfoActivity activity;

    ShareInfoTypeListener(ShareInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(activity.contentEdit.getText().toString())) {
            activity.showMessage("分享内容不能为空");
            return;
        }
        String message = activity.contentEdit.getText().toString();
        // Codes: 0 Sina Weibo, 1 Tencent Weibo, 2 WeChat, 3 SMS, 4 email. Any other value does
        // nothing.
        switch (activity.shareType) {
            case 0:
                activity.shareToWeibo(activity, message);
                return;
            case 1:
                activity.shareToTencentWeibo(message);
                return;
            case 2:
                // Both the install check and the API-support check must pass before dialog 1 is
                // shown.
                if (!activity.wxApi.isWXAppInstalled() || !activity.wxApi.isWXAppSupportAPI()) {
                    activity.showMessage("您的手机尚未安装[微信]");
                    return;
                } else {
                    activity.showDialog(1);
                    return;
                }
            case 3:
                // The SMS app opens with no recipient and the text as sms_body.
                Uri smsToUri = Uri.parse("smsto:");
                Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
                intent.putExtra("sms_body", message);
                activity.startActivity(intent);
                return;
            case 4:
                // The subject is fixed to 分享信息 ("shared info"), and the content text becomes the
                // body.
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "分享信息");
                emailIntent.putExtra(Intent.EXTRA_TEXT, message);
                emailIntent.setType("plain/text");
                activity.startActivity(Intent.createChooser(emailIntent, "分享"));
                return;
            default:
                return;
        }
    }
}
