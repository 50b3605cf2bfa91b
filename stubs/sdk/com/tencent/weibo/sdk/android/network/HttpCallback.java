// Stand-in for Tencent Weibo SDK (the API callback), written from the app's calls.
package com.tencent.weibo.sdk.android.network;

public interface HttpCallback {
	void onResult(Object object);
}
