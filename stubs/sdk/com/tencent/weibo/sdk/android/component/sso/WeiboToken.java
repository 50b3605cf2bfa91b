// Stand-in for Tencent Weibo SDK (an access token), written from the app's calls.
package com.tencent.weibo.sdk.android.component.sso;

public class WeiboToken {
	public String accessToken;
	public long expiresIn;
	public String openID;
}
