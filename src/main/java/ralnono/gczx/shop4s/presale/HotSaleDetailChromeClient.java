/*
 * WebView chrome client that signals the detail activity's handler with message 2 once page
 * loading completes.
 */
package ralnono.gczx.shop4s.presale;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class HotSaleDetailChromeClient extends WebChromeClient {
	
	final HotSaleDetailActivity detailActivity;
	
	HotSaleDetailChromeClient(HotSaleDetailActivity activity) {
		detailActivity = activity;
	}
	
	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		// Only full progress sends the message; partial updates just reach the superclass.
		if (newProgress == 100) {
			detailActivity.handler.sendEmptyMessage(2);
		}
		super.onProgressChanged(view, newProgress);
	}
}
