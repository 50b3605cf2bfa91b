// Stand-in for Sina Weibo SDK 2 (an authorisation page error), written from the app's calls.
package com.weibo.sdk.android;

public class WeiboDialogError extends Exception {
}
