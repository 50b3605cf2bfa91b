package ralnono.gczx.shop4s.dbqy.wxapi;

import ralnono.gczx.shop4s.app.ShareDialogActivity;

/**
 * 分享选择界面（微信回调入口名），即ShareDialogActivity
 */
public class WXEntryActivity extends ShareDialogActivity {
}
