/*
 * Handles messages for the sale activity detail screen. Message 0 loads the hot sale content into
 * the web view as UTF-8 HTML, or a placeholder paragraph when the content is null or empty.
 * Message 2 only closes the loading dialog, and both cases dismiss it.
 */
package ralnono.gczx.shop4s.aftersale;

import android.os.Handler;
import android.os.Message;

class SaleActivityDetailHandler extends Handler {
	final SaleActivityDetailActivity activity;
	SaleActivityDetailHandler(SaleActivityDetailActivity activity){this.activity=activity;}
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 0:
			String html;
			if (activity.hotSale.getHotSaleContent() != null
					&& !activity.hotSale.getHotSaleContent().equals("")) {
				html = "<div style=\"line-height:1.5em;overflow:hidden;\">"
						+ activity.hotSale.getHotSaleContent().replace("%", "&#37;")
						+ "</>";
			} else {
				html = "<p>暂无活动信息~</p>";
			}
			activity.contentView.loadDataWithBaseURL("", html, "text/html", "utf-8",
					"");
			activity.loadingDialog.dismiss();
			break;
		case 2:
			activity.loadingDialog.dismiss();
			break;
		}
	}
}
