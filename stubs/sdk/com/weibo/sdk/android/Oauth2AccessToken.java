// Stand-in for Sina Weibo SDK 2 (an access token), written from the app's calls.
package com.weibo.sdk.android;

public class Oauth2AccessToken {
	public Oauth2AccessToken(String token, String expiresIn) {
	}
}
