/*
 * Click handling for the prize-win screen. Tapping the gift image opens a full-size preview. The
 * confirm button either shares the win through the WeChat entry activity or opens the user's gift
 * list, depending on the share checkbox, and then closes the win screen.
 */
package ralnono.gczx.shop4s.presale;

import android.content.Intent;
import android.view.View;

import ralnono.gczx.api.ServiceClient;
import ralnono.gczx.shop4s.app.PicturePreviewDialog;
import ralnono.gczx.shop4s.dbqy.wxapi.WXEntryActivity;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.NetConfig;

/**
 * 活动界面事件响应
 * 
 *
 */
class ShakePrizeWinClickListener implements View.OnClickListener{
	final ShakePrizeWinActivity activity;
	
	ShakePrizeWinClickListener(ShakePrizeWinActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.shakeprizewin_imgv_giftview:
			// The full image address is the configured ImagePathWeb prefix followed by the gift's
			// picture path.
			String url = new StringBuilder(String.valueOf(NetConfig.getNetConfigProperties("ImagePathWeb"))).append(activity.prizeInfo.getGiftPicUrl()).toString();
			Intent intent = new Intent(activity,PicturePreviewDialog.class);
			intent.putExtra("imgurl", url);
			activity.startActivity(intent);
			break;
		case R.id.shakeprizewin_btn_sure:
			if (activity.shareCheckBox.isChecked()) {
				Intent weixinIntent = new Intent(activity, WXEntryActivity.class);
				// Fills the share template's placeholders with the activity name, gift name and
				// app name; the download link placeholder is filled below.
				String shareContent=activity.getResources().getString(R.string.sharetemplate_shake_win)
							.replace("[activity_name]", activity.lotteryActivity.getActivityName())
							.replace("[gift_name]", activity.prizeInfo.getGiftName())
							.replace("[app_name]", activity.getResources().getString(R.string.app_name));//微信分享内容
				// This call runs on the UI thread inside the click handler; when it returns null
				// the placeholder is removed rather than left in the text.
				String appDownLoadUrl=new ServiceClient().getAppDownLoadUrl();//获取app下载地址
				if(appDownLoadUrl!=null){
					shareContent=shareContent.replace("[app_download_url]",appDownLoadUrl);
				}else{
					shareContent=shareContent.replace("[app_download_url]","");
					
				}
				// Share type 2 and the built text are passed as extras for the WeChat entry
				// activity to read.
				weixinIntent.putExtra("ShareType", 2);
				weixinIntent.putExtra("ShareContent", shareContent);
				activity.startActivity(weixinIntent);
			}
			else{
				activity.startActivity(new Intent(activity,ShakeMyGiftListActivity.class));
			}	
			// The win screen closes on both branches, after the next screen is started.
			activity.finish();
			break;		
		}
	}
}
