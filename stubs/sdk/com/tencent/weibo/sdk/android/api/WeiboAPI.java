// Stand-in for Tencent Weibo SDK (posting; nothing is sent, the callback hears an unsuccessful answer), written from the app's calls.
package com.tencent.weibo.sdk.android.api;

import android.content.Context;

import com.tencent.weibo.sdk.android.model.AccountModel;
import com.tencent.weibo.sdk.android.model.ModelResult;
import com.tencent.weibo.sdk.android.network.HttpCallback;

public class WeiboAPI {
	public WeiboAPI(AccountModel account) {
	}

	public void addWeibo(Context context, String content, String format, double lon, double lat, int syncflag,
			int compatibleflag, HttpCallback callback, Class<?> cls, int resultType) {
		ModelResult result = new ModelResult();
		result.setError_message("腾讯微博未发送");
		callback.onResult(result);
	}
}
