/*
 * Handles the two tappable views on the gift detail screen: one goes back to the shake list, the
 * other opens a picture preview of the gift image.
 */
package ralnono.gczx.shop4s.presale;

import android.content.Intent;
import android.view.View;

import ralnono.gczx.shop4s.app.PicturePreviewDialog;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.NetConfig;

class ShakeMyGiftDetailClickListener implements View.OnClickListener {
	final ShakeMyGiftDetailActivity activity;

	ShakeMyGiftDetailClickListener(ShakeMyGiftDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
		switch (v.getId()) {
		case R.id.shakedetail_btn_toshake:
			intent = new Intent(activity, ShakeListActivity.class);
			activity.startActivity(intent);
			break;
		case R.id.shakedetail_imgv_giftview:
			// Plain string concatenation joins the configured ImagePathWeb value and the picture
			// path, so the prefix must carry any separator they need.
			String productImageUrl = NetConfig.getNetConfigProperties("ImagePathWeb") + activity.result.getGiftPicUrl();
			intent = new Intent(activity, PicturePreviewDialog.class);
			intent.putExtra("imgurl", productImageUrl);
			activity.startActivity(intent);
			break;
		}
	}
}
