// Stand-in for the JPush 1.x SDK (push registration): no push service here, this only lets the app's code compile and run.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public class JPushInterface {
	/**
	 * Does nothing here, unlike JPush, whose init starts its push service.
	 */
	public static void init(Context context) {
	}

	public static void setDebugMode(boolean debug) {
	}

	public static void setAliasAndTags(Context context, String alias, Set<String> tags) {
	}
}
