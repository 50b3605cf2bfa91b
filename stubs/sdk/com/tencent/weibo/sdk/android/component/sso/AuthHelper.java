// Stand-in for Tencent Weibo SDK (single sign-on through the Tencent Weibo app, which is not installed), written from the app's calls.
package com.tencent.weibo.sdk.android.component.sso;

import android.content.Context;

public class AuthHelper {
	private static OnAuthListener listener;

	public static void register(Context context, long appId, String appSecret, OnAuthListener l) {
		listener = l;
	}

	public static boolean auth(Context context, String name) {
		listener.onWeiBoNotInstalled();
		return false;
	}
}
