// Stand-in for the JPush 1.x SDK (SDK set-up check used by PushReceiver): no push service here, this only lets the app's code compile and run.
package cn.jpush.android;

import android.content.Context;

public class a_2 {
	/** Whether the SDK is set up; it never is here, so PushReceiver ignores every broadcast. */
	public static boolean a(Context context) {
		return false;
	}
}
