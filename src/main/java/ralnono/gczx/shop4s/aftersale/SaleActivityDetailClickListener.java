/*
 * Handles the sale detail screen's buttons. Back finishes the activity and call shows dialog 1.
 * Share builds a text from a resource template and starts the share entry activity with it as
 * extras.
 */
package ralnono.gczx.shop4s.aftersale;

import android.content.Intent;
import android.view.View;

import ralnono.gczx.shop4s.dbqy.wxapi.WXEntryActivity;
import ralnono.gczx.shop4s.jnidnqc.R;

class SaleActivityDetailClickListener implements View.OnClickListener {
	final SaleActivityDetailActivity activity;
	SaleActivityDetailClickListener(SaleActivityDetailActivity activity){this.activity=activity;}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.saleactivitydetail_btn_back:
			activity.finish();
			break;
		case R.id.saleactivitydetail_btn_share:
			// The static active flag blocks repeat share launches once set. This listener sets it
			// but leaves resetting to others, so a second tap does nothing until then.
			if (!SaleActivityDetailActivity.active) {
				SaleActivityDetailActivity.active = true;
				// 开始分享--分享数据
				Intent it = new Intent(activity, WXEntryActivity.class);
				// Each placeholder is replaced literally: [activity_name] by the sale title,
				// [app_name] by the app name, [news_id] by the auto type id, and [web_url] by a
				// fixed site address.
				String shareText = activity.getResources().getString(
						R.string.sharetemplate_hotsale)
						.replace("[activity_name]",
								activity.hotSale.getHotSaleTitle())
						.replace("[app_name]",
								activity.getResources().getString(R.string.app_name))
						.replace("[news_id]",
								String.valueOf(activity.hotSale.getHotsaleAutotypeId()))
						.replace("[web_url]",
								"http://www.dealer-portal.example");
				it.putExtra("ShareType", 2);
				it.putExtra("ShareContent", shareText);
				activity.startActivity(it);
			}
			break;
		case R.id.saleactivitydetail_btn_call:
			activity.showDialog(1);
			break;
		}
	}
}
