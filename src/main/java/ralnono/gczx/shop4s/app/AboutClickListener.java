/*
 * Routes clicks on the about screen: the back button closes the activity, and the call button asks
 * it to show its dialog with id 0.
 */
package ralnono.gczx.shop4s.app;

import android.view.View;

import ralnono.gczx.shop4s.jnidnqc.R;

/**
 * 关于页面按键事件监听器
 *
 */
class AboutClickListener implements View.OnClickListener{
	final AboutActivity activity;

	AboutClickListener(AboutActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		switch(view.getId()){
		case R.id.about_btn_back:
			activity.finish();
			break;
		case R.id.about_btn_call:
			activity.showDialog(0);
			break;
		}
	}
}
