/*
 * Routes clicks on the message detail screen by view id: call opens dialog 1, back finishes the
 * screen, and share fills a text template and hands it to the sharing activity.
 */
package ralnono.gczx.service;

import android.content.Intent;
import android.view.View;

import ralnono.gczx.shop4s.dbqy.wxapi.WXEntryActivity;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.NetConfig;

class MessageDetailClickListener implements View.OnClickListener {
	
	final MessageActivity activity;
	
	MessageDetailClickListener(final MessageActivity a){
		activity = a;
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.servicemsgdetail_btn_call:
			activity.showDialog(1);
			break;
		case R.id.servicemsgdetail_btn_back:
			activity.finish();
			break;
		case R.id.servicemsgdetail_btn_share:
				Intent i = new Intent(activity,WXEntryActivity.class);
				// Each bracketed placeholder is replaced with the hot sale's title, the app name,
				// the sale id and the configured web path; String.replace swaps every occurrence,
				// and a placeholder absent from the template is simply skipped.
				String content = activity.getResources().getString(R.string.sharetemplate_hotsale);
				content = content.replace("[activity_name]", activity.hotSale.getHotSaleTitle());
				content = content.replace("[app_name]", activity.getResources().getString(R.string.app_name));
				content = content.replace("[news_id]",String.valueOf(activity.hotSale.getHotSaleId()));
				content = content.replace("[web_url]",String.valueOf(NetConfig.getNetConfigProperties("ImagePathWeb")));
				// The share type and the filled text go as extras for the receiving activity to
				// read.
				i.putExtra("ShareType", 2);
				i.putExtra("ShareContent", content);
				activity.startActivity(i);
			break;
		}
	}
	
}
