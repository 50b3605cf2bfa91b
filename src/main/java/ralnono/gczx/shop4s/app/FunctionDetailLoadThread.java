/*
 * Background worker for one detail page. It takes the FunctionInfo id from the static
 * FunctionListActivity list, fetches the details, then downloads and scales the picture to the
 * screen width. It stores the result in pageData and posts the bitmap to the page listener's
 * handler.
 */
package ralnono.gczx.shop4s.app;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import ralnono.gczx.api.ServiceClient;
import ralnono.gczx.model.FunctionInfo;
import ralnono.gczx.tool.DataStreamUtil;
import ralnono.gczx.tool.NetConfig;

/**
 * 加载一页功能详情及其图片（按屏幕宽度缩放）
 */
class FunctionDetailLoadThread extends Thread {
	final FunctionDetailPageListener listener;
	private final int index;

	FunctionDetailLoadThread(FunctionDetailPageListener listener, int index) {
		this.listener = listener;
		this.index = index;
	}

	@Override
	public void run() {
		FunctionDetailActivity activity = listener.activity;
		// The page index is also used as the index into functionList, so the pages must follow
		// that list's order.
		int id = ((FunctionInfo) FunctionListActivity.functionList.get(index)).getFunctionInfoID();
		FunctionInfo info = new ServiceClient().getFunctionDetail(id);
		Bitmap bitmap = null;
		if (info != null && !TextUtils.isEmpty(info.getPicUrl())) {
			bitmap = BitmapFactory.decodeStream(DataStreamUtil.HandlerData(
					NetConfig.getNetConfigProperties("ImagePathWeb") + info.getPicUrl()));
			if (bitmap != null) {
				bitmap = FunctionDetailActivity.zoomImg(bitmap, activity.getScreenWidth());
			}
		}
		// pageData is written before the message is sent, so the handler can read it on the main
		// thread. A null value marks a failed load.
		activity.pageData.set(index, info);
		listener.handler.obtainMessage(index, bitmap).sendToTarget();
	}
}
