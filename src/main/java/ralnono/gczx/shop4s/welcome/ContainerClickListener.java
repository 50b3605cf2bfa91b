/*
 * Click handler for the welcome screen that opens the main frame only after enterprise info is
 * loaded.
 */
package ralnono.gczx.shop4s.welcome;

import android.content.Intent;
import android.view.View;

import ralnono.gczx.shop4s.app.MainFrameActivity;

/**
 * 点击响应事件,转向到首页面
 */
class ContainerClickListener implements View.OnClickListener {

	final WelcomeActivity activity;

	ContainerClickListener(WelcomeActivity welcomeActivity) {
		super();
		activity = welcomeActivity;
	}

	@Override
	public void onClick(View v) {
		// InitDataThread sets enterpriseInfo, so null here means loading has not finished or the
		// service returned nothing.
		if (activity.enterpriseInfo != null) {
			activity.finish();
			Intent intent = new Intent(activity,
					MainFrameActivity.class);
			activity.startActivity(intent);
		} else
			activity.showMessage("数据加载中...");
	}

}
