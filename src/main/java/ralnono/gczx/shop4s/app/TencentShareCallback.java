package ralnono.gczx.shop4s.app;

import android.util.Log;

import com.tencent.weibo.sdk.android.b.e;

class TencentShareCallback implements com.tencent.weibo.sdk.android.c.a_2 {
    final ShareInfoActivity activity;

    TencentShareCallback(ShareInfoActivity activity) {
        this.activity = activity;
    }

    @Override // com.tencent.weibo.sdk.android.c.a_2
    public void onResult(Object object) {
        if (object != null) {
            e response = (e) object;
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
