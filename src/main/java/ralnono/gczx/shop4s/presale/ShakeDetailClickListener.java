/*
 * Handles clicks on the shake detail screen. For the to-shake button, it reads the stored
 * "userguid" and either shows dialog 1 or moves on to the shake start screen.
 */
package ralnono.gczx.shop4s.presale;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.AppDataStore;

class ShakeDetailClickListener implements View.OnClickListener
{

	final ShakeDetailActivity activity;

	ShakeDetailClickListener(ShakeDetailActivity shakeDetailActivity)
	{
		this.activity = shakeDetailActivity;
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId()) {
		case R.id.shakedetail_btn_toshake:
			String userguid = (String) AppDataStore.getInstance(activity).getData("userguid", String.class);
			// An empty or missing stored value shows dialog 1 instead of starting the shake
			// screen.
			if (TextUtils.isEmpty(userguid)) {
				activity.showDialog(1);
			} else {
				Intent shakeStartIntent = new Intent(activity, ShakeStartActivity.class);
				shakeStartIntent.putExtra("VLotteryActivity", activity.lottery);
				activity.startActivity(shakeStartIntent);
				// The detail screen finishes after starting the shake screen, so going back skips
				// it.
				activity.finish();
			}
		}

	}

}
