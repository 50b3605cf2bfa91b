/*
 * Shows one hot sale item passed in the Intent under "HotSale": its title, publish time, days left
 * until its end date, and HTML content loaded into a WebView. onCreate must call initViews before
 * initData, because initData writes to the bound views and hands webContent to the loader.
 * initData also reads the enterprise info from AppDataStore under "objEnterpriseInfo", then shows
 * a spinner and starts a DetailLoadThread for the item's id. Clicks go to one listener for the
 * call, back and share buttons, and dialog id 1 asks the user to confirm a call to the seller.
 */
package ralnono.gczx.shop4s.presale;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import ralnono.gczx.model.EnterpriseBranch;
import ralnono.gczx.model.HotSaleInfo;
import ralnono.gczx.shop4s.app.BasicActivity;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.AppDataStore;

// 车市动态信息详细界面
public class HotSaleDetailActivity extends BasicActivity {

	// 是否位于前台的标志
	public static boolean isForeground = false;
	// 热销信息实体对象
	HotSaleInfo hotSale;	
	// 企业预览信息实体对象
	EnterpriseBranch enterpriseInfo;	
	// 界面控件
	private TextView titleView;
	private TextView remainDaysView;
	private TextView publishTimeView;
	WebView webContent;
	private Button callButton;
	private Button backButton;
	private Button shareButton;
	private LinearLayout remainDaysLayout;
	private LinearLayout outOfDateLayout;
	// 数据加载等待框
	ProgressDialog loadingDialog;
	
	/**
	 * Built with this activity at field initialization, before onCreate.
	 */
	Handler handler = new HotSaleDetailHandler(this);
	// 用户事件监听器对象
	private View.OnClickListener clickListener = new HotSaleDetailClickListener(this);
	
	// 得到距今的天数
	private int getRemainDays(Date date) {
		
		// The count is taken from the current time, so it can change each time the screen opens.
		Date currentDate = Calendar.getInstance().getTime();
		int remainDays;
		
		long minus = date.getTime() - currentDate.getTime();
		
		// A past end date gives 0, which initData treats as expired.
		if (minus < 0) {
			remainDays = 0;
		}
		else {
			// 86,400,000 ms per day fits in an int, and the division truncates. An end 36 hours
			// ahead gives 129,600,000 / 86,400,000 = 1, and an end 5 hours ahead gives 0, which is
			// then raised to 1. A difference of exactly 0 is not below 0, so it also yields 1.
			remainDays = (int)(minus / (1000 * 24 * 60 * 60));
			if (remainDays == 0) {
				remainDays = 1;
			}
		}
		
		return remainDays;
		
	}
	// 加载内容数据
	private void loadContent(WebView contentView, int hotSaleID) {
		
		// 显示加载等待框
		loadingDialog = new ProgressDialog(this);
		loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		loadingDialog.setMessage(getResources().getString(R.string.loading));	
		loadingDialog.show();
		
		// The WebView is passed in so the thread can fill it, and the item id tells it which
		// content to fetch.
		DetailLoadThread loadThread = new DetailLoadThread(this, hotSaleID, contentView);
		loadThread.start();
		
	}
	
	// 初始化各界面组件
	private void initViews() {
		
		titleView = (TextView)findViewById(R.id.hotsaledetail_tv_title);
		remainDaysView = (TextView)findViewById(R.id.hotsaledetail_tv_remaindays);
		publishTimeView = (TextView)findViewById(R.id.hotsaledetail_tv_publishtime);
		callButton = (Button)findViewById(R.id.hotsaledetail_btn_call);
		callButton.setOnClickListener(clickListener);
		
		backButton = (Button)findViewById(R.id.hotsaledetail_btn_back);
		backButton.setOnClickListener(clickListener);
		
		shareButton = (Button)findViewById(R.id.hotsaledetail_btn_share);
		shareButton.setOnClickListener(clickListener);
		
		remainDaysLayout = (LinearLayout)findViewById(R.id.hotsaledetail_layout_remaindays);
		outOfDateLayout = (LinearLayout)findViewById(R.id.hotsaledetail_layout_outday);
		
		webContent = (WebView)findViewById(R.id.hotsaledetail_webv_content);
		WebSettings ws = webContent.getSettings();
		ws.setBuiltInZoomControls(true);  // 允许缩放
		ws.setJavaScriptEnabled(true);
		// Pages with no declared charset are decoded as GB2312.
		ws.setDefaultTextEncodingName("GB2312");
		ws.setDefaultFontSize(14);
		ws.setSupportZoom(true); // 支持缩放
		ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		ws.setAppCacheEnabled(true); // 支持缓存
		// The chrome client is built with this activity, so it can reach the activity's fields,
		// such as loadingDialog.
		webContent.setWebChromeClient(new HotSaleDetailChromeClient(this));
		webContent.setBackgroundColor(Color.rgb(0xf3, 0xf3, 0xf3));
		
	}

	// 初始化数据
	private void initData() {
		
		// The pattern renders a publish date as, for example, 2020-01-31 08:05:00, with hours in
		// 24-hour form.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		int remainDays;
		
		// 初始化车市动态信息对象
		Intent intent = getIntent();
		// The caller must supply a HotSaleInfo under "HotSale", because the next lines dereference
		// it directly.
		hotSale = (HotSaleInfo)intent.getSerializableExtra("HotSale");
		
		titleView.setText(hotSale.getHotSaleTitle());
		publishTimeView.setText(sdf.format(hotSale.getPublishDate()));
		remainDays = getRemainDays(hotSale.getHotSaleEndDate());
		
		// Only 0 reaches the else branch, and it swaps the countdown for the expired layout.
		if (remainDays > 0) {
			remainDaysView.setText(String.valueOf(remainDays));
		}
		else {
			remainDaysLayout.setVisibility(View.GONE);
			outOfDateLayout.setVisibility(View.VISIBLE);
		}
		
		// 初始化企业预览信息
		enterpriseInfo = (EnterpriseBranch)AppDataStore.getInstance(this
				.getApplicationContext()).getData("objEnterpriseInfo", EnterpriseBranch.class);
		
		// 加载内容
		loadContent(webContent, hotSale.getHotSaleId());
		
	}

	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_hotsale_detail);
		
		initViews();
		initData();

	}
	
	protected Dialog onCreateDialog(int id) {
		
		Dialog dialog = null;
		
		switch (id) {
		
		// setCancelable(false) means the dialog can only be closed with one of its two buttons.
		case 1:
			
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("友情提示")
			.setMessage("您要拨打商家电话吗？")
			.setCancelable(false)
			.setPositiveButton("确定", new CallClickListener(this))
			.setNegativeButton("取消", new CancelClickListener(this));
			
			dialog = builder.create();
			break;
				
		}
		
		// Any id other than 1 yields null.
		return dialog;
		
	}
	
}
