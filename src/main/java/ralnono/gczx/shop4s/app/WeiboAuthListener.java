/*
 * Handles the result of the Sina Weibo OAuth flow. Cancel is only logged. An exception or a dialog
 * error logs its message and shows a failure notice. Completion builds an access token from the
 * returned bundle and stores it in a static field of ShareInfoActivity.
 */
package ralnono.gczx.shop4s.app;

import android.os.Bundle;
import android.widget.Toast;

import com.weibo.sdk.android.Oauth2AccessToken;
import com.weibo.sdk.android.WeiboDialogError;
import com.weibo.sdk.android.WeiboException;

class WeiboAuthListener implements com.weibo.sdk.android.WeiboAuthListener {
    final ShareInfoActivity activity;

    WeiboAuthListener(ShareInfoActivity activity) {
        this.activity = activity;
    }

    @Override // com.weibo.sdk.android.WeiboAuthListener
    public void onCancel() {
        System.out.println("onCancel");
    }

    @Override // com.weibo.sdk.android.WeiboAuthListener
    public void onWeiboException(WeiboException e) {
        System.out.println(e.getMessage());
        activity.showMessage("授权失败~");
    }

    @Override // com.weibo.sdk.android.WeiboAuthListener
    public void onError(WeiboDialogError e) {
        System.out.println(e.getMessage());
        activity.showMessage("授权失败~");
    }

    @Override // com.weibo.sdk.android.WeiboAuthListener
    public void onComplete(Bundle values) {
        // Both values arrive as strings. A missing key makes getString return null, which is
        // passed on unchanged.
        String token = values.getString("access_token");
        String expires_in = values.getString("expires_in");
        System.out.println("expires_in：" + expires_in);
        // The field is static, so all ShareInfoActivity instances share this token.
        ShareInfoActivity.weiboAccessToken = new Oauth2AccessToken(token, expires_in);
        // The toast is the only success notice the user sees; the next line only prints to the
        // log.
        Toast.makeText(activity, "授权成功", Toast.LENGTH_LONG).show();
        System.out.println("授权成功");
    }
}
