/*
 * Builds a share message for a won gift from a string template and the detail activity's result,
 * then starts WXEntryActivity with it.
 */
package ralnono.gczx.shop4s.presale;

import android.content.Intent;
import android.view.View;

import ralnono.gczx.shop4s.dbqy.wxapi.WXEntryActivity;
import ralnono.gczx.shop4s.jnidnqc.R;

class ShakeMyGiftShareClickListener implements View.OnClickListener {
	final ShakeMyGiftDetailActivity activity;

	ShakeMyGiftShareClickListener(ShakeMyGiftDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(this.activity, WXEntryActivity.class);
		// The template comes from resources, so its wording and placeholders can change per locale
		// without touching this code.
		String share_win_content = this.activity.getResources().getString(R.string.sharetemplate_shake_win);
		// String.replace swaps every occurrence of a placeholder, and a placeholder absent from
		// the template leaves the text unchanged.
		share_win_content = share_win_content.replace("[activity_name]", this.activity.result.getActivityName());
		share_win_content = share_win_content.replace("[gift_name]", this.activity.result.getGiftName());
		share_win_content = share_win_content.replace("[app_name]", this.activity.getResources().getString(R.string.app_name));
		share_win_content = share_win_content.replace("[app_download_url]", "http://www.app-download.example");

		intent.putExtra("ShareType", 2);
		intent.putExtra("ShareContent", share_win_content);
		this.activity.startActivity(intent);
	}
}
