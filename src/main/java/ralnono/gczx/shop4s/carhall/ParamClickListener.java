/*
 * Click listener for the parameter activity that switches on the clicked view's id. It has only a
 * default branch, so every click falls through with no action.
 */
package ralnono.gczx.shop4s.carhall;

import android.view.View;

/**
 * 参数列表的点击响应事件
 */
class ParamClickListener implements View.OnClickListener {
	final CarHallAutoParameterActivity activity;

	ParamClickListener(
			CarHallAutoParameterActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		default:
			break;
		}
	}
}
