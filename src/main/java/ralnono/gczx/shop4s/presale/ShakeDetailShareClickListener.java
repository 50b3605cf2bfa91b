/*
 * Builds share text for the shake detail screen from a string resource template and passes it to
 * the share activity. The static isActive flag on ShakeDetailActivity gates repeat clicks: once
 * set here, later clicks do nothing until other code clears it.
 */
package ralnono.gczx.shop4s.presale;

import android.content.Intent;
import android.view.View;

import ralnono.gczx.shop4s.dbqy.wxapi.WXEntryActivity;
import ralnono.gczx.shop4s.jnidnqc.R;

class ShakeDetailShareClickListener implements View.OnClickListener
{
	final ShakeDetailActivity activity;

	ShakeDetailShareClickListener(ShakeDetailActivity shakeDetailActivity)
	{
		this.activity = shakeDetailActivity;
	}

	@Override
	public void onClick(View v)
	{

		// The flag is static, so every instance of the detail activity shares it.
		if (!ShakeDetailActivity.isActive) {
			ShakeDetailActivity.isActive = true;
			Intent shareIntent = new Intent(activity, WXEntryActivity.class);
			String shareTemplate = activity.getResources().getString(R.string.sharetemplate_shake_detail);
			// String.replace swaps every occurrence of each placeholder, and a null activity name
			// or share URL would throw here.
			shareTemplate = shareTemplate.replace("[activity_name]", activity.lottery.getActivityName());
			shareTemplate = shareTemplate.replace("[app_name]", activity.getResources().getString(R.string.app_name));
			shareTemplate = shareTemplate.replace("[app_download_url]", activity.shareUrl);
			shareIntent.putExtra("ShareType", 2);
			shareIntent.putExtra("ShareContent", shareTemplate);
			activity.startActivity(shareIntent);
		}
	}

}
