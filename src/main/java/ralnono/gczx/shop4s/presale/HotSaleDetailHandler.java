/*
 * Renders a loaded hot-sale detail into the activity's web view on the handler's thread. Message 0
 * builds the HTML and closes the loading dialog, while message 2 only closes the dialog.
 */
package ralnono.gczx.shop4s.presale;

import android.os.Handler;
import android.os.Message;

/**
 * 活动消息处理器
 * 
 */
class HotSaleDetailHandler extends Handler {
	
	final HotSaleDetailActivity detailActivity;
	
	HotSaleDetailHandler(HotSaleDetailActivity activity) {
		detailActivity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 0://加载活动详情
			// Null or empty content falls back to a placeholder paragraph; otherwise each percent
			// sign is escaped as &#37; before the content is wrapped in a styled div.
			String html = (detailActivity.hotSale.getHotSaleContent() != null&& !detailActivity.hotSale.getHotSaleContent().equals(""))
					? "<div style=\"line-height:1.5em;overflow:hidden;\">" +detailActivity.hotSale.getHotSaleContent().replace("%", "&#37;") +"</div>"
					: "<p>暂无活动信息~</p>";
			detailActivity.webContent.loadDataWithBaseURL("", html, "text/html", "utf-8", "");
			detailActivity.loadingDialog.dismiss();
			break;
		case 2:
			detailActivity.loadingDialog.dismiss();
			break;
		default:
			break;
		}
	}
}
