/*
 * Handles a Tencent Weibo share result by showing a message in the share-info activity and closing
 * it only after success.
 */
package ralnono.gczx.shop4s.app;

import android.util.Log;

import com.tencent.weibo.sdk.android.model.ModelResult;

class TencentShareCallback implements com.tencent.weibo.sdk.android.network.HttpCallback {
    final ShareInfoActivity activity;

    TencentShareCallback(ShareInfoActivity activity) {
        this.activity = activity;
    }

    @Override // com.tencent.weibo.sdk.android.network.HttpCallback
    public void onResult(Object object) {
        // A null result is ignored, leaving the activity open without a message.
        if (object != null) {
            ModelResult response = (ModelResult) object;
            // Expiry is checked before success, so an expired response shows its error even if
            // success is also set.
            if (response.isExpires()) {
                activity.showMessage(response.getError_message());
            } else if (response.isSuccess()) {
                activity.showMessage("腾讯微博分享成功~");
                Log.d("发送成功", object.toString());
                activity.finish();
            } else {
                activity.showMessage(response.getError_message());
            }
        }
    }
}
