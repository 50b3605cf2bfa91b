/*
 * Watches page loading in the sale detail web view. When progress reaches 100, it posts empty
 * message 2 to the activity's handler, so the completion work runs on that handler's thread.
 */
package ralnono.gczx.shop4s.aftersale;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class SaleActivityWebChromeClient extends WebChromeClient {
	final SaleActivityDetailActivity activity;
	SaleActivityWebChromeClient(SaleActivityDetailActivity activity){this.activity=activity;}
	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		if (newProgress == 100) {
			activity.handler.sendEmptyMessage(2);
		}
		super.onProgressChanged(view, newProgress);
	}
}
