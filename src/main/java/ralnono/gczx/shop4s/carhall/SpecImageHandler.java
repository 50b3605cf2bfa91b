/*
 * Handler for the picture view. On message what 1 it calls showImages, but only once imageUrls has
 * been set; every other code is ignored.
 */
package ralnono.gczx.shop4s.carhall;

import android.os.Handler;
import android.os.Message;

/**
 * 车型图片处理句柄
 */
class SpecImageHandler extends Handler {
	SpecImageHandler(CarHallPictureViewActivity activity) {
		super();
		this.activity = activity;
	}

	final CarHallPictureViewActivity activity;

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 1:
			if (activity.imageUrls != null) {
				activity.showImages();
			}
			break;
		default:
			break;
		}
	}
}
