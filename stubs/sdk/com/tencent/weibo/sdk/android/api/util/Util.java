// Stand-in for Tencent Weibo SDK (stored tokens and the app's key), written from the app's calls.
package com.tencent.weibo.sdk.android.api.util;

import android.content.Context;

import java.util.Properties;

public class Util {
	private static final String PREFS = "ANDROID_SDK";

	public static String getSharePersistent(Context context, String key) {
		return context.getSharedPreferences(PREFS, 0).getString(key, "");
	}

	public static void saveSharePersistent(Context context, String key, String value) {
		context.getSharedPreferences(PREFS, 0).edit().putString(key, value).commit();
	}

	/** The SDK's config.properties; the key here is a placeholder (no registered app). */
	public static Properties getConfig() {
		Properties p = new Properties();
		p.setProperty("APP_KEY", "0");
		p.setProperty("APP_KEY_SEC", "");
		return p;
	}
}
