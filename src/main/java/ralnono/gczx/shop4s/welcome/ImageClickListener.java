/*
 * Image click handler that waits until enterprise info is loaded and then schedules
 * DelayedMainStarter; until then it shows a loading message.
 */
package ralnono.gczx.shop4s.welcome;

import android.os.Handler;
import android.view.View;

/**
 * 点击响应事件,转向到首页面
 */
class ImageClickListener implements View.OnClickListener {

	final WelcomeActivity activity;

	ImageClickListener(WelcomeActivity welcomeActivity) {
		super();
		activity = welcomeActivity;
	}

	@Override
	public void onClick(View v) {
		if (activity.enterpriseInfo != null) {
			// A Handler created without a looper binds to the calling thread, here the UI thread
			// delivering the click, so the starter also runs there after 300 ms.
			Handler toMainHandler = new Handler();
			toMainHandler.postDelayed(new DelayedMainStarter(this), 300);
		} else
			activity.showMessage("数据加载中...");
	}

}
