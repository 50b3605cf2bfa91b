/*
 * Shows one hot-sale notice passed in the intent: its title, publish time, days remaining or an
 * expired marker, and its HTML body in a WebView. onCreate binds the views, then loadData fills
 * the header from the intent's HotSale, reads the enterprise record from AppDataStore and shows a
 * spinner. LoadDataThread then posts message 0 to MessageHandler, which renders the body and
 * dismisses the spinner. Those helper classes read hotSale, contentView, loadingDialog and
 * enterpriseInfo directly, so initViews must run before loadData, and loadData must finish before
 * the handler runs. Dialog id 1 asks before calling the enterprise.
 */
package ralnono.gczx.service;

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
import ralnono.gczx.model.HotSale;
import ralnono.gczx.shop4s.app.BasicActivity;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.AppDataStore;

public class MessageActivity extends BasicActivity{

	HotSale hotSale;
	WebView contentView;
	EnterpriseBranch enterpriseInfo;

	ProgressDialog loadingDialog;
	
	/**
	 * Created during construction on the main thread, so it is bound to the main looper and
	 * messages sent from LoadDataThread are handled on the UI thread.
	 */
	Handler handler = new MessageHandler(this);
	
	/**
	 * Whole days left, rounded down, except that a partial last day counts as 1 and a past date
	 * gives 0. For example, 36 hours left gives 1, 5 hours left gives 1 rather than 0, and
	 * yesterday gives 0.
	 */
	private int daysUntil(Date endDate) {
		Date curDate = Calendar.getInstance().getTime();

		long diff = endDate.getTime() - curDate.getTime();
		if (diff < 0) return 0;
		int days = (int) (diff / (24 * 3600 * 1000));
		if (days == 0) days = 1;
		return days;
	}
		
	private TextView titleView;
	private TextView remainDaysView;
	private TextView publishTimeView;
	private Button callButton;
	private Button backButton;
	private Button shareButton;
	private LinearLayout remainDaysLayout;
	private LinearLayout outDayLayout;

	/** Initialize controls **/
	private void initViews() {
		titleView = (TextView) findViewById(R.id.servicemsgdetail_tv_title);
		remainDaysView = (TextView) findViewById(R.id.servicemsgdetail_tv_remaindays);
		publishTimeView = (TextView) findViewById(R.id.servicemsgdetail_tv_publishtime);
		callButton = (Button) findViewById(R.id.servicemsgdetail_btn_call);
		// One listener object serves the call, back and share buttons.
		callButton.setOnClickListener(clickListener);
		backButton = (Button) findViewById(R.id.servicemsgdetail_btn_back);
		backButton.setOnClickListener(clickListener);
		shareButton = (Button) findViewById(R.id.servicemsgdetail_btn_share);
		shareButton.setOnClickListener(clickListener);
		remainDaysLayout = (LinearLayout) findViewById(R.id.servicemsgdetail_layout_remaindays);
		outDayLayout = (LinearLayout) findViewById(R.id.servicemsgdetail_layout_outday);
		
		contentView = (WebView)this.findViewById(R.id.servicemsgdetail_webv_content);
		WebSettings webSettings = contentView.getSettings();
		webSettings.setBuiltInZoomControls(true);
		webSettings.setSavePassword(false);
		webSettings.setSaveFormData(false);
		// Stored passwords, form data and JavaScript are all turned off for the notice body.
		webSettings.setJavaScriptEnabled(false);
	    webSettings.setDefaultTextEncodingName("GB2312"); //设置默认显示字符集

	    webSettings.setDefaultFontSize(14);//设置字体默认大小 

	    webSettings.setSupportZoom(true);

	    webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//设置排列算法
		contentView.setBackgroundColor(Color.rgb(243, 243, 243));

	}

	
	private void loadData(){
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// The extra "VEnterpriseRecInfo" must hold a HotSale; if it is missing, the next line
		// throws a NullPointerException.
		hotSale = (HotSale) this.getIntent().getSerializableExtra("VEnterpriseRecInfo");
		titleView.setText(hotSale.getHotSaleTitle());
		publishTimeView.setText(sdf.format(hotSale.getRecTime()));
		int days = daysUntil(hotSale.getHotSaleEndDate());
		// A result of 0 means the end date has passed, so the remaining-days row is swapped for
		// the expired row.
		if (days > 0){
			remainDaysView.setText(String.valueOf(days));
		}else{
			remainDaysLayout.setVisibility(View.GONE);
			outDayLayout.setVisibility(View.VISIBLE);
		}
		// Loaded here, before any dialog can open, because the call confirmation reads its phone
		// number from this field.
		enterpriseInfo = (EnterpriseBranch) AppDataStore.getInstance(
				getApplicationContext()).getData("objEnterpriseInfo",
				EnterpriseBranch.class);		
		showLoading();
	}
	
	private void showLoading(){
		// The dialog is stored in the field before the thread starts, because MessageHandler
		// dismisses it through that field.
		loadingDialog = new ProgressDialog(this);
		loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);// 设置风格为圆形进度条
		loadingDialog.setMessage(this.getResources().getString(R.string.loading));
		loadingDialog.show();

		LoadDataThread th = new LoadDataThread(this);
		th.start();
		
	}
	
	
	/** Button click event handler **/
	private View.OnClickListener clickListener = new MessageDetailClickListener(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_service_msgdetail);
		initViews();
		loadData();
	}

	
	@Override
	protected Dialog onCreateDialog(int id) {
		// Only id 1 builds a dialog; any other id returns null.
		AlertDialog dialog = null;
		switch (id) {
		case 1:
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			// The dialog is not cancelable, so the user has to choose either the confirm or the
			// cancel button.
			builder.setTitle("友情提示").setMessage("您要拨打商家电话吗？").setCancelable(
					false).setPositiveButton("确定",
					new CallConfirmListener(this))
					.setNegativeButton("取消", new CancelDialogListener(this));
			dialog = builder.create();
			break;
		}
	
		return dialog;
	}
	
}
