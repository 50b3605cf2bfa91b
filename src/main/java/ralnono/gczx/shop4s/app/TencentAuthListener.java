/*
 * Receives the result of a Tencent Weibo single sign-on attempt. If the Weibo app is missing or
 * its version does not match, it opens the SDK's web Authorize screen instead. On failure it
 * clears the activity's authorizing flag and reports the failure. On success it sets the flag and
 * saves the token fields under fixed keys in the SDK's shared persistent storage.
 */
package ralnono.gczx.shop4s.app;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.tencent.weibo.sdk.android.api.util.Util;
import com.tencent.weibo.sdk.android.component.Authorize;
import com.tencent.weibo.sdk.android.component.sso.OnAuthListener;
import com.tencent.weibo.sdk.android.component.sso.WeiboToken;

class TencentAuthListener implements OnAuthListener {
    final ShareInfoActivity activity;
    private final Context context;

    TencentAuthListener(ShareInfoActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override // com.tencent.weibo.sdk.android.component.sso.OnAuthListener
    public void onWeiBoNotInstalled() {
        System.out.println("onWeiBoNotInstalled 网页授权");
        Intent intent = new Intent(activity, Authorize.class);
        activity.startActivity(intent);
    }

    @Override // com.tencent.weibo.sdk.android.component.sso.OnAuthListener
    public void onWeiboVersionMisMatch() {
        System.out.println("onWeiboVersionMisMatch 网页授权");
        Intent intent = new Intent(activity, Authorize.class);
        activity.startActivity(intent);
    }

    @Override // com.tencent.weibo.sdk.android.component.sso.OnAuthListener
    public void onAuthFail(int result, String err) {
        activity.authorizing = false;
        // The toast shows the raw numeric result code, and showMessage then gives the readable
        // failure text.
        Toast.makeText(activity, "result : " + result, Toast.LENGTH_LONG).show();
        activity.showMessage("授权失败~");
    }

    @Override // com.tencent.weibo.sdk.android.component.sso.OnAuthListener
    public void onAuthPassed(String name, WeiboToken token) {
        // The flag is set before the token is saved, so it reads true even while saving is still
        // in progress.
        activity.authorizing = true;
        Util.saveSharePersistent(context, "ACCESS_TOKEN", token.accessToken);
        Util.saveSharePersistent(context, "EXPIRES_IN", String.valueOf(token.expiresIn));
        Util.saveSharePersistent(context, "OPEN_ID", token.openID);
        // REFRESH_TOKEN is saved empty. Only the access token, expiry and open id come from the
        // token.
        Util.saveSharePersistent(context, "REFRESH_TOKEN", "");
        // CLIENT_ID comes from the APP_KEY property of the SDK config, not from the token.
        Util.saveSharePersistent(context, "CLIENT_ID", Util.getConfig().getProperty("APP_KEY"));
        // Saved in whole seconds: 1,700,000,000,500 ms becomes 1,700,000,000.
        Util.saveSharePersistent(context, "AUTHORIZETIME", String.valueOf(System.currentTimeMillis() / 1000));
        activity.showMessage("腾讯微博授权成功~");
    }
}
