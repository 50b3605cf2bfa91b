/*
 * Routes taps on the detail screen's back and claim buttons by view id. Back closes the activity.
 * Claim reads the stored user id into the activity, then opens the login prompt (dialog 6) when
 * that id is null or empty, or the confirmation dialog (dialog 7) otherwise.
 */
package ralnono.gczx.shop4s.shop;

import android.text.TextUtils;
import android.view.View;

import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.AppDataStore;

class DetailClickListener implements View.OnClickListener {
	final ProductDetailActivity activity;

	DetailClickListener(ProductDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		//返回
		case R.id.productdetail_btn_back:
			activity.finish();
			break;
		//领取优惠券
		case R.id.productdetail_btn_getcoupon:
			activity.userGuid = (String) AppDataStore.getInstance(activity)
					.getData("userguid", String.class);
			if (TextUtils.isEmpty(activity.userGuid)) {
				activity.showDialog(6); //显示用户登录
			} else {
				activity.showDialog(7); //显示确认对话框
			}
			break;
		}
	}
}
