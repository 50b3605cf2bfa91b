// Stand-in for Tencent Weibo SDK (an API answer), written from the app's calls.
package com.tencent.weibo.sdk.android.model;

public class ModelResult {
	private boolean success, expires;
	private String error_message;

	public boolean isSuccess() {
		return success;
	}

	public boolean isExpires() {
		return expires;
	}

	public String getError_message() {
		return error_message;
	}

	public void setError_message(String message) {
		error_message = message;
	}
}
