/*
 * Dispatches taps on the detail page's buttons by view id: back finishes the activity, call opens
 * dialog 1, and share fills a text template from the hot sale and starts WXEntryActivity with it.
 */
package ralnono.gczx.shop4s.presale;

import android.content.Intent;
import android.view.View;

import ralnono.gczx.shop4s.dbqy.wxapi.WXEntryActivity;
import ralnono.gczx.shop4s.jnidnqc.R;

/**
 * 详情页按钮事件监听器
 * 
 */
class HotSaleDetailClickListener implements android.view.View.OnClickListener {
	
	final HotSaleDetailActivity detailActivity;
	
	HotSaleDetailClickListener(HotSaleDetailActivity activity) {
		detailActivity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		//返回按钮事件
		case R.id.hotsaledetail_btn_back:
			detailActivity.finish();
			break;
			
		//打电话按钮事件
		case R.id.hotsaledetail_btn_call:
			detailActivity.showDialog(1);
			break;
			
		//分享按钮事件
		case R.id.hotsaledetail_btn_share:
			// The static flag blocks repeat shares; once set here, further share taps do nothing
			// until it is reset to false.
			if (!HotSaleDetailActivity.isForeground) {
				HotSaleDetailActivity.isForeground = true;
				Intent intent = new Intent(detailActivity, WXEntryActivity.class);
				// Placeholders are replaced in turn by the hot sale title, the app name, the auto
				// type id and a fixed web address, so an id of 42 puts 42 where [news_id] was.
				String content = detailActivity.getResources().getString(R.string.sharetemplate_hotsale).replace("[activity_name]", detailActivity.hotSale.getHotSaleTitle())
						.replace("[app_name]", detailActivity.getResources().getString(R.string.app_name))
						.replace("[news_id]", String.valueOf(detailActivity.hotSale.getHotsaleAutotypeId()))
						.replace("[web_url]", "http://www.autoshop.example");
				intent.putExtra("ShareType", 2);
				intent.putExtra("ShareContent", content);
				detailActivity.startActivity(intent);
			}
			break;
			
		default:
			break;
		}
	}
}
