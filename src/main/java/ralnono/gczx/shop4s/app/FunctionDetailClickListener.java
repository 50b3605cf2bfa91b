/*
 * Click handler for the detail screen that finishes FunctionDetailActivity and returns to
 * whichever screen started it.
 */
package ralnono.gczx.shop4s.app;

import android.view.View;

/**
 * 返回 / 进入功能：都回到功能列表
 */
class FunctionDetailClickListener implements View.OnClickListener {
	final FunctionDetailActivity activity;

	FunctionDetailClickListener(FunctionDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
