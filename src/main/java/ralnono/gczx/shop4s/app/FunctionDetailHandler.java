/*
 * Runs on the main thread after FunctionDetailLoadThread finishes a page. It hides that page's
 * loading layout, then shows the name, description and optional picture, reading the FunctionInfo
 * that the thread stored in pageData at the same index.
 */
package ralnono.gczx.shop4s.app;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ralnono.gczx.model.FunctionInfo;
import ralnono.gczx.shop4s.jnidnqc.R;

/**
 * 详情加载完成后填充对应的页（what：页序号，obj：图片）
 */
class FunctionDetailHandler extends Handler {
	final FunctionDetailPageListener listener;

	FunctionDetailHandler(FunctionDetailPageListener listener) {
		this.listener = listener;
	}

	@Override
	public void handleMessage(Message msg) {
		FunctionDetailActivity activity = listener.activity;
		// Both pageViews and pageData are indexed by page position, so the two lists must have the
		// same size.
		View page = (View) activity.pageViews.get(msg.what);
		FunctionInfo info = (FunctionInfo) activity.pageData.get(msg.what);
		page.findViewById(R.id.itemfunctionddetail_layout_loading).setVisibility(View.GONE);
		if (info == null) {
			// Clearing the flag lets FunctionDetailPageListener start a new load the next time
			// this page is selected.
			activity.checkedFlags.set(msg.what, false);
			return;
		}
		((TextView) page.findViewById(R.id.itemfunctionddetail_tv_name)).setText(info.getFunctionName());
		((TextView) page.findViewById(R.id.itemfunctionddetail_tv_desc)).setText(info.getFunctionDesc());
		// A null bitmap, caused by an empty picture URL or a failed decode, leaves the picture
		// view as the layout set it.
		if (msg.obj != null) {
			((ImageView) page.findViewById(R.id.itemfunctionddetail_imgv_pic)).setImageBitmap((Bitmap) msg.obj);
		}
	}
}
