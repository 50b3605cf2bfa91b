/*
 * Click listener tied to the year-list activity. Its onClick body is empty, so clicks on views it
 * is set on have no effect.
 */
package ralnono.gczx.shop4s.carhall;

import android.view.View;

/**
 * 年款列表点击响应事件
 */
class YearClickListener implements View.OnClickListener {
	final CarHallAutoYearListActivity activity;

	YearClickListener(CarHallAutoYearListActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
	}
}
