package ralnono.gczx.shop4s.app;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.tencent.weibo.sdk.android.a.b.j;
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
        Toast.makeText(activity, "result : " + result, 1).show();
        activity.showMessage("授权失败~");
    }

    @Override // com.tencent.weibo.sdk.android.component.sso.OnAuthListener
    public void onAuthPassed(String name, WeiboToken token) {
        activity.authorizing = true;
        j.saveSharePersistent(context, "ACCESS_TOKEN", token.a);
        j.saveSharePersistent(context, "EXPIRES_IN", String.valueOf(token.b));
        j.saveSharePersistent(context, "OPEN_ID", token.d);
        j.saveSharePersistent(context, "REFRESH_TOKEN", "");
        j.saveSharePersistent(context, "CLIENT_ID", j.getConfig().getProperty("APP_KEY"));
        j.saveSharePersistent(context, "AUTHORIZETIME", String.valueOf(System.currentTimeMillis() / 1000));
        activity.showMessage("腾讯微博授权成功~");
    }
}
