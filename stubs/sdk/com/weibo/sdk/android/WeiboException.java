// Stand-in for Sina Weibo SDK 2 (an SDK error), written from the app's calls.
package com.weibo.sdk.android;

public class WeiboException extends Exception {
	public WeiboException(String message) {
		super(message);
	}
}
