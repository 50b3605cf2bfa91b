// Stand-in for the JPush 1.x SDK (message screen): no push service here, this only lets the app's code compile and run.
package cn.jpush.android.ui;

import android.app.Activity;

public class PushActivity extends Activity {
}
