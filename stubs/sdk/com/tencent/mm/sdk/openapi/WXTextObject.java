// Stand-in for WeChat SDK (a text message body), written from the app's calls.
package com.tencent.mm.sdk.openapi;

public class WXTextObject implements WXMediaMessage.IMediaObject {
	public String text;
}
