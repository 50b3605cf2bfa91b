// Stand-in for Tencent Weibo SDK (the signed-in account), written from the app's calls.
package com.tencent.weibo.sdk.android.model;

public class AccountModel {
	public AccountModel(String accessToken) {
	}
}
