// Stand-in for Sina Weibo SDK 2 (web authorisation; it is not given here, the listener hears cancel), written from the app's calls.
package com.weibo.sdk.android;

import android.content.Context;

public class Weibo {
	private static final Weibo instance = new Weibo();

	public static Weibo getInstance(String appKey, String redirectUrl) {
		return instance;
	}

	public void authorize(Context context, WeiboAuthListener listener) {
		listener.onCancel();
	}
}
