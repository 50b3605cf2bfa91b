/*
 * Handles taps on the basic-parameter screen. The more-parameters text opens
 * CarHallAutoParameterActivity with the activity's spec info and type name as extras, and the call
 * button shows dialog id 1 through the activity's dialog mechanism. Other view ids are ignored.
 */
package ralnono.gczx.shop4s.carhall;

import android.content.Intent;
import android.view.View;

import ralnono.gczx.shop4s.jnidnqc.R;

class BasicParamClickListener implements View.OnClickListener {
	final CarHallAutoBasicParamActivity activity;
	BasicParamClickListener(CarHallAutoBasicParamActivity basicParamActivity) {
		super();
		this.activity = basicParamActivity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.carhallautobasicparam_tv_moreparam:
			Intent intent = new Intent();
			intent.setClass(activity, CarHallAutoParameterActivity.class);
			intent.putExtra("VAutoSpecInfo", activity.autoSpecInfo);
			intent.putExtra("AutoTypeName", activity.autoTypeName);
			activity.startActivity(intent);
			break;

		case R.id.carhallautobasicparam_btn_call:
			activity.showDialog(1);
			break;
		}
	}

}
