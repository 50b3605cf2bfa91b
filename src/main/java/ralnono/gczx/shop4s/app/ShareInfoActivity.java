/*
 * Lets the user send a prefilled, read-only text to Sina Weibo, Tencent Weibo or WeChat. onCreate
 * binds the views first. initData then fills the text and title from the launching Intent and
 * creates the Weibo and WeChat SDK handles. The three share methods have package access and post
 * directly when a token is available, otherwise they start an SDK login flow instead. Sina SSO
 * results come back through onActivityResult. Dialog 1 offers the two WeChat targets, friend or
 * moments.
 */
package ralnono.gczx.shop4s.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXTextObject;

import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.NetConfig;

public class ShareInfoActivity extends BasicActivity {
	/**
	 * Both keys are read from NetConfig once, when the class is loaded.
	 */
	private static final String consumerKey = NetConfig.getNetConfigProperties("CONSUMER_KEY");
	private static final String weixinAppId = NetConfig.getNetConfigProperties("WEIXIN_APPID");
	private com.weibo.sdk.android.Weibo weiboSdk;
	/**
	 * Static, so a Sina token stored here is shared by every instance for the life of the process.
	 */
	public static com.weibo.sdk.android.Oauth2AccessToken weiboAccessToken;
	private com.weibo.sdk.android.sso.SsoHandler weiboAuthHelper;
	IWXAPI wxApi;
	/**
	 * Read only in shareToTencentWeibo, where a true value skips the login branch.
	 */
	boolean authorizing = false;
	/**
	 * One listener instance serves all five share icons.
	 */
	private View.OnClickListener clickListener = new ShareInfoSendListener(this);
	private Button cancelButton;
	private Button sendButton;
	private ImageView emailIcon;
	private ImageView qqIcon;
	private ImageView smsIcon;
	private ImageView weiboIcon;
	private ImageView weixinIcon;
	
	EditText contentEdit;
	private TextView titleText;
	
	int shareType;
	
	void shareToWeixin(int type){
		//检查微信版本
		if(type == 1
				&& wxApi.getWXAppSupportAPI() < 0x21020001) {
			showMessage("当前的微信版本不支持，请下载最新版本~");
		}else{
			//初始化一个WXTextObject对象
			String text = contentEdit.getText().toString().trim();
			WXTextObject textObj = new WXTextObject();
			textObj.text = text;

			//用WXTextObject对象初始化一个WXMediaMessage对象
			WXMediaMessage msg = new WXMediaMessage();
			msg.mediaObject = textObj;
			msg.description = text;

			//构造一个Req
			com.tencent.mm.sdk.openapi.SendMessageToWX.Req req = new com.tencent.mm.sdk.openapi.SendMessageToWX.Req();
			// The current time in milliseconds serves as the request's transaction id.
			req.transaction = String.valueOf(System.currentTimeMillis());
			req.message = msg;
			// Type 1 maps to scene 1, and any other type maps to scene 0.
			req.scene = (type == 1? 1:0);
			//调用api接口发送数据到微信
			wxApi.sendReq(req);
			// The activity closes right after the request is handed to WeChat, without waiting for
			// a reply.
			this.finish();
		}

	}
	
	private void authTencentWeibo(long appId, String appKey){
		Context ctx = getApplicationContext();
		com.tencent.weibo.sdk.android.component.sso.AuthHelper.register(ctx, appId, appKey, new TencentAuthListener(this, ctx));
		com.tencent.weibo.sdk.android.component.sso.AuthHelper.auth(this, "");
	}
	
	void shareToWeibo(Activity context, String content){
		// With a stored token the status is posted at once; otherwise only the login flow runs,
		// and the text is not posted in this call.
		if(weiboAccessToken != null){
			System.out.println("发送");
			com.weibo.sdk.android.api.StatusesAPI api = new com.weibo.sdk.android.api.StatusesAPI(weiboAccessToken);
			api.update(content, "0" , "0", new WeiboShareCallback(this));
		}else{
			System.out.println("开始授权");
			try{
				// When the class is absent this throws before weiboAuthHelper is assigned, so the
				// fallback login leaves it unset and onActivityResult forwards nothing to it.
				Class.forName("com.weibo.sdk.android.sso.SsoHandler");
				weiboAuthHelper = new com.weibo.sdk.android.sso.SsoHandler(context, weiboSdk);
				weiboAuthHelper.authorize(new WeiboAuthListener(this));
			}catch(Exception e){
				//新版本如果没导入配置类的jar会找不到 com.weibo.sdk.android.sso.SsoHandler 异常捕捉后使用舊版本授权
				weiboSdk.authorize(context, new WeiboAuthListener(this));
			}
		}
	}
	
	private void initViews(){
		cancelButton = (Button)findViewById(R.id.shareinfo_btn_cancel);
		cancelButton.setOnClickListener(new ShareInfoCloseListener(this));
		sendButton = (Button)findViewById(R.id.shareinfo_btn_send);
		sendButton.setOnClickListener(new ShareInfoTypeListener(this));
		titleText = (TextView)findViewById(R.id.shareinfo_tv_title);
		emailIcon = (ImageView)findViewById(R.id.shareinfo_imgv_share_email);
		emailIcon.setOnClickListener(clickListener);
		qqIcon = (ImageView)findViewById(R.id.shareinfo_imgv_share_qq);
		qqIcon.setOnClickListener(clickListener);
		smsIcon = (ImageView)findViewById(R.id.shareinfo_imgv_share_sms);
		smsIcon.setOnClickListener(clickListener);
		weiboIcon = (ImageView)findViewById(R.id.shareinfo_imgv_share_weibo);
		weiboIcon.setOnClickListener(clickListener);
		weixinIcon = (ImageView)findViewById(R.id.shareinfo_imgv_share_weixin);
		weixinIcon.setOnClickListener(clickListener);
		
		contentEdit = (EditText)findViewById(R.id.shareinfo_etxt_sharecontent);
		// The field is disabled, so the shared text is exactly what the Intent supplied.
		contentEdit.setEnabled(false);
	}
	
	final void shareToTencentWeibo(String path){
		// An empty stored ACCESS_TOKEN starts Tencent authorization unless authorizing is already
		// true; otherwise path is posted through addWeibo with the stored token.
		if (!authorizing && TextUtils.isEmpty(com.tencent.weibo.sdk.android.api.util.Util.getSharePersistent(getApplicationContext(), "ACCESS_TOKEN"))){
			System.out.println("腾讯微博 授权");
			// APP_KEY is parsed as a long, so a non-numeric value throws NumberFormatException.
			authTencentWeibo(Long.valueOf(com.tencent.weibo.sdk.android.api.util.Util.getConfig().getProperty("APP_KEY")), com.tencent.weibo.sdk.android.api.util.Util.getConfig().getProperty("APP_KEY_SEC"));
		}else{
			String token = com.tencent.weibo.sdk.android.api.util.Util.getSharePersistent(getApplicationContext(), "ACCESS_TOKEN");
			com.tencent.weibo.sdk.android.model.AccountModel account = new com.tencent.weibo.sdk.android.model.AccountModel(token);  
			com.tencent.weibo.sdk.android.api.WeiboAPI weiboApi = new com.tencent.weibo.sdk.android.api.WeiboAPI(account);
			weiboApi.addWeibo(getApplicationContext(), path, "json", 0.0, 0.0, 1, 0, new TencentShareCallback(this), null, 4);
		}
	}
	
	private void initData(){
		Intent intent = getIntent();
		String shareContent = intent.getStringExtra("ShareContent");
		System.out.println("sharecontent;" + shareContent);
		contentEdit.setText(shareContent);
		//初始化微博SDK与微信SDK的支持
		initWeiboSdk();
		wxApi = WXAPIFactory.createWXAPI(this, weixinAppId, false);
		// "Share" defaults to -1; values 0 to 4 set a title, and any other value keeps the
		// layout's title text.
		shareType = intent.getIntExtra("Share", -1);
		switch(shareType){
		case 0:
			titleText.setText("分享到新浪微博");
			break;
		case 1:
			titleText.setText("分享到腾讯微博");
			break;
		case 2:
			titleText.setText("分享到微信");
			break;
		case 3:
			titleText.setText("分享到消息");
			break;
		case 4:
			titleText.setText("分享信息");
			break;
		}
	}
	
	private void initWeiboSdk(){
		//SDK初始化
		weiboSdk = com.weibo.sdk.android.Weibo.getInstance(consumerKey, "http://www.autoshop.example");
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the Sina SSO path sets weiboAuthHelper, so other results go to super alone.
		if(weiboAuthHelper != null){
			weiboAuthHelper.authorizeCallBack(requestCode, resultCode, data);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_shareinfo);
		// initViews must run first, since initData writes into contentEdit and titleText.
		initViews();
		initData();
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch(id){
		case 1:
			dialog = new AlertDialog.Builder(this).setTitle("微信分享")
		       	  .setItems(new String[]{"分享给好友","分享给朋友圈"}, new ShareInfoDialogListener(this))
		       	  .create();
			break;
		default:
			// Other ids fall back to the base Activity behaviour.
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}	
}
