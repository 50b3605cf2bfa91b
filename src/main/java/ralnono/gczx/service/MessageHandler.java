/*
 * Renders MessageActivity's hot-sale body into its WebView on message 0 and then closes the
 * loading spinner.
 */
package ralnono.gczx.service;

import android.os.Handler;
import android.os.Message;

class MessageHandler extends Handler{

	final MessageActivity activity;
	
	MessageHandler(final MessageActivity a) {
		super();
		activity = a;
	}
	@Override
	public void handleMessage(Message msg){
		super.handleMessage(msg);
		switch (msg.what) {
		case 0:// 商家消息			
			// A null or empty body falls back to a placeholder paragraph.
			String strContent = "<p>暂无活动信息~</p>";
			if (activity.hotSale.getHotSaleContent() != null
					&& !activity.hotSale.getHotSaleContent().equals("")) {
				// The body is wrapped in a div with 1.5em line height, and each "%" becomes the
				// entity &#37;, which displays as the same character.
				strContent = "<div style=\"line-height:1.5em;overflow:hidden;\">"
						+ activity.hotSale.getHotSaleContent().replace("%", "&#37;") + "</div>";
			}
			System.out.println(strContent);
			activity.contentView.loadDataWithBaseURL("", strContent, "text/html", "utf-8", "");
			activity.loadingDialog.dismiss();
			break;
		}
	}
	
}
