/*
 * When message 0 arrives, fills the win screen with the prize level label and gift name, and hides
 * the gift image when there is no picture path.
 */
package ralnono.gczx.shop4s.presale;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

class ShakePrizeWinHandler extends Handler {
	final ShakePrizeWinActivity activity;

	ShakePrizeWinHandler(ShakePrizeWinActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 0:
			String[] levels = new String[] { "特等奖！", "一等奖！", "二等奖！", "三等奖！", "参与奖！" };
			// Gift levels must run from 1 to 5 and are shifted down by one to index the labels, so
			// level 1 shows 特等奖 and level 5 shows 参与奖.
			this.activity.giftLevelText.setText(levels[this.activity.prizeInfo.getGiftLevel() - 1]);
			this.activity.giftNameText.setText(this.activity.prizeInfo.getGiftName());
			// A null or empty picture path hides the image view, and nothing here makes it visible
			// again.
			if (TextUtils.isEmpty(this.activity.prizeInfo.getGiftPicUrl())) {
				this.activity.giftImageView.setVisibility(View.GONE);
			}
			break;
		}
	}
}
