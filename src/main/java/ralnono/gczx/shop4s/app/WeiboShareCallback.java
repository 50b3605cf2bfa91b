/*
 * Reports the outcome of a Sina Weibo share request. Success shows a message and closes the share
 * screen. An API error or an I/O failure prints the exception message and shows a failure notice,
 * leaving the screen open.
 */
package ralnono.gczx.shop4s.app;

import com.weibo.sdk.android.WeiboException;
import com.weibo.sdk.android.net.RequestListener;

import java.io.IOException;

class WeiboShareCallback implements RequestListener {
    final ShareInfoActivity activity;

    WeiboShareCallback(ShareInfoActivity activity) {
        this.activity = activity;
    }

    @Override // com.weibo.sdk.android.net.RequestListener
    public void onComplete(String response) {
        System.out.println("新浪微博已分享成功");
        activity.showMessage("新浪微博已分享成功~");
        // Only a successful share finishes the activity.
        activity.finish();
    }

    @Override // com.weibo.sdk.android.net.RequestListener
    public void onError(WeiboException e) {
        System.out.println(e.getMessage());
        activity.showMessage("新浪微博分享失败~");
    }

    @Override // com.weibo.sdk.android.net.RequestListener
    public void onIOException(IOException e) {
        System.out.println(e.getMessage());
        activity.showMessage("新浪微博分享失败~");
    }
}
