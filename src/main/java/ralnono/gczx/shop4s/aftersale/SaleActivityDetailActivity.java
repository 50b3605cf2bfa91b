/*
 * Shows one promotion passed in the launching intent under "HotSale": its title, publish time,
 * days remaining and HTML content. onCreate runs initViews before loadData, because loadData
 * writes into the views it finds. The content is fetched by HotSaleDetailThread into the WebView
 * while a spinner is shown. The branch info read from AppDataStore sits beside dialog 1, which
 * asks before calling the shop through CallPhoneClickListener.
 */
package ralnono.gczx.shop4s.aftersale;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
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

/**
 * 促销活动界面
 * 
 */
public class SaleActivityDetailActivity extends BasicActivity
{
	Handler handler = new SaleActivityDetailHandler(this);

	public static boolean active = false;

	// 促销信息
	HotSaleInfo hotSale;
	EnterpriseBranch enterpriseInfo;

	private TextView titleText;
	private TextView remainDaysText;
	private TextView publishTimeText;
	private Button backButton;
	private Button shareButton;
	private Button callButton;
	private LinearLayout remainDaysLayout;
	private LinearLayout outDayLayout;

	WebView contentView;

	ProgressDialog loadingDialog;

	private View.OnClickListener clickListener = new SaleActivityDetailClickListener(this);

	/**
	 * Subtracts now from the end date in milliseconds and divides by 86,400,000 with truncation. A
	 * past end gives 0, and any non-negative gap under one day is raised to 1. For example, 36
	 * hours left gives 129,600,000 / 86,400,000 = 1, and 5 hours left gives 0, which becomes 1.
	 */
	private int remainDays(Date endDate)
	{
		Date nowDate = Calendar.getInstance().getTime();

		long days = endDate.getTime() - nowDate.getTime();

		int actualDays = 0;
		if (days < 0)
			actualDays = 0;
		else
		{
			actualDays = (int)(days / (24 * 60 * 60 * 1000));
			if (actualDays == 0)
				actualDays = 1;
		}

		return actualDays;
	}

	// 加载内容
	private void loadContent(WebView v, int hotSaleID)
	{
		// Kept in a field rather than a local so code outside this method can reach the spinner
		// after the thread starts.
		loadingDialog = new ProgressDialog(this);
		loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		loadingDialog.setMessage(getResources().getString(R.string.loading));
		loadingDialog.show();

		// The thread receives the promotion ID and the target WebView, so the content goes
		// straight into that view.
		new HotSaleDetailThread(this, hotSaleID, v).start();
	}

	private void initViews()
	{
		titleText = (TextView)findViewById(R.id.saleactivitydetail_tv_title);
		remainDaysText = (TextView)findViewById(R.id.saleactivitydetail_tv_remaindays);
		publishTimeText = (TextView)findViewById(R.id.saleactivitydetail_tv_publishtime);
		backButton = (Button)findViewById(R.id.saleactivitydetail_btn_back);
		backButton.setOnClickListener(clickListener);
		shareButton = (Button)findViewById(R.id.saleactivitydetail_btn_share);
		shareButton.setOnClickListener(clickListener);
		callButton = (Button)findViewById(R.id.saleactivitydetail_btn_call);
		callButton.setOnClickListener(clickListener);

		remainDaysLayout = (LinearLayout)findViewById(R.id.saleactivitydetail_layout_remaindays);
		outDayLayout = (LinearLayout)findViewById(R.id.saleactivitydetail_layout_outday);

		contentView = (WebView)findViewById(R.id.saleactivitydetail_webv_content);
		// Enables zoom controls, turns off password and form saving and JavaScript, and sets the
		// default encoding to UTF-8. It uses a single-column layout so content fits the screen
		// width, and turns on the app cache.
		WebSettings wbSetting = contentView.getSettings();
		wbSetting.setBuiltInZoomControls(true);
		wbSetting.setSavePassword(false);
		wbSetting.setSaveFormData(false);
		wbSetting.setJavaScriptEnabled(false);
		wbSetting.setDefaultTextEncodingName("utf-8");
		wbSetting.setDefaultFontSize(14);
		wbSetting.setSupportZoom(true);
		wbSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		wbSetting.setAppCacheEnabled(true);
		contentView.setWebChromeClient(new SaleActivityWebChromeClient(this));

		// Light grey background behind the page content.
		contentView.setBackgroundColor(Color.rgb(243, 243, 243));
	}

	// 加载数据
	private void loadData()
	{
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

		// Read through the application context; stored as a field for use outside this method.
		enterpriseInfo = (EnterpriseBranch)AppDataStore.getInstance(this.getApplicationContext()).getData("objEnterpriseInfo",
				EnterpriseBranch.class);
		// The intent must carry a HotSaleInfo under "HotSale"; the lines below call its getters
		// directly.
		hotSale = (HotSaleInfo)this.getIntent().getSerializableExtra("HotSale");

		// 标题
		titleText.setText(hotSale.getHotSaleTitle());
		// 发布时间
		publishTimeText.setText(sdf.format(hotSale.getPublishDate()));
		// 剩余天数
		int remainDays = remainDays(hotSale.getHotSaleEndDate());
		// A positive count is shown as text. Otherwise the remaining-days block is hidden and the
		// expired block is shown instead.
		if (remainDays > 0)
			remainDaysText.setText(String.valueOf(remainDays));
		else
		{
			remainDaysLayout.setVisibility(View.GONE);
			outDayLayout.setVisibility(View.VISIBLE);
		}

		// 内容
		this.loadContent(contentView, hotSale.getHotSaleId());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_saleactivity_detail);
		initViews();
		loadData();
	}

	@Override
	protected Dialog onCreateDialog(int id)
	{
		Dialog dialog = null;
		switch (id)
		{
			// Dialog 1 asks before calling; it cannot be cancelled, so the user must pick one of
			// the two buttons.
			case 1:
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle("友情提示").setMessage("您要拨打商家电话吗？").setCancelable(false).setPositiveButton("确定", new CallPhoneClickListener(this))
						.setNegativeButton("取消", new CancelClickListener(this));
				dialog = builder.create();
				break;
		}

		return dialog;
	}
}
