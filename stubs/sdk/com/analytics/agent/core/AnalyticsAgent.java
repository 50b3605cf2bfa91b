// Stand-in for the analytics agent (screen visits; nothing is recorded), written from the app's calls.
package com.analytics.agent.core;

import android.content.Context;

public class AnalyticsAgent {
	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}
}
