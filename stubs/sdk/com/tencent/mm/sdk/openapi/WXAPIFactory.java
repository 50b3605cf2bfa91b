// Stand-in for WeChat SDK (the API factory; WeChat is not installed, nothing is sent), written from the app's calls.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

public class WXAPIFactory {
	public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
		// Every check and sendReq give false whatever is installed, unlike the real API, which
		// asks the WeChat app.
		return new IWXAPI() {
			public boolean isWXAppInstalled() {
				return false;
			}

			public boolean isWXAppSupportAPI() {
				return false;
			}

			public int getWXAppSupportAPI() {
				return 0;
			}

			public boolean sendReq(SendMessageToWX.Req req) {
				return false;
			}
		};
	}
}
