/*
 * Shows the signed-in user's center screen. onCreate wires the list and the back and logout
 * buttons to listener objects built with this activity. It then reads the user GUID and enterprise
 * app info from AppDataStore, shows a spinner and starts GiftCountThread with it. The
 * package-visible fields (handler, list, adapter, store, userGuid, enterpriseAppInfo, giftCount)
 * can be reached by the helper classes of this package. Dialog id 8 asks to confirm logout, and a
 * static instance field holds the first live activity until it is destroyed.
 */
package ralnono.gczx.shop4s.user;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import ralnono.gczx.model.MarketingActivity;
import ralnono.gczx.shop4s.app.BasicActivity;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.AppDataStore;

public class AppUserCenterActivity extends BasicActivity {

	/**
	 * Set in onCreate only when empty, so a second instance created while one is live does not
	 * replace it; onDestroy clears it.
	 */
	protected static AppUserCenterActivity instance = null;
	
	Handler handler = new UserCenterHandler(this);
	private View.OnClickListener clickListener = new UserCenterClickListener(this);
	private AdapterView.OnItemClickListener itemClickListener = new UserCenterItemClickListener(this);
	
	private Button backButton; // 返回
	private Button cancellationButton;//退出登录
	ListView dataList; // 数据列表
	UserCenterAdapter adapter; //绑定数据列表的适配器
	AppDataStore dataStore; //数据存储共享类

	String userGuid;
	MarketingActivity enterpriseAppInfo;
	
	int giftCount;
	
	// 初始化控件
	private void initViews() {
		dataList = (ListView) findViewById(R.id.appusercenter_lv_data);
		dataList.setOnItemClickListener(itemClickListener);
		backButton = (Button) findViewById(R.id.appusercenter_btn_back);
		backButton.setOnClickListener(clickListener);
        cancellationButton = (Button) findViewById(R.id.appusercenter_btn_cancellation);
        cancellationButton.setOnClickListener(clickListener);
	}
	
	private void initData() {
		dataStore = AppDataStore.getInstance(this.getApplicationContext());
		userGuid = (String) dataStore.getData("userguid", String.class);
		enterpriseAppInfo = (MarketingActivity) dataStore.getData("objEnterpriseAppIndexInfo", MarketingActivity.class);
		
		startLoading();
	}

	private void startLoading() {
		ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage(this.getResources().getString(
				R.string.loading));
		progressDialog.show();

		// The spinner is created and shown here on the UI thread before the thread starts, and is
		// handed to the thread together with this activity.
		GiftCountThread thread = new GiftCountThread(this, progressDialog);
		thread.start();
	}

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_app_usercenter); // 页面显示的主布局
		initViews();
		initData();
		
		if (instance == null) {
			instance = AppUserCenterActivity.this;
		}
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		switch (id) {
		// Only id 8 is handled: the dialog is built and shown here, with Yes wired to
		// UserCenterLogoutListener and No simply closing it; every id, 8 included, returns the
		// superclass result.
		case 8: {
			builder.setTitle("退出")
					.setMessage("退出可能导致修改的内容将不能被保存")
					.setPositiveButton("是", new UserCenterLogoutListener(this))
					.setNegativeButton("否", null);
			AlertDialog dialog = builder.create();
			dialog.show();
			break;
		}
		}
		return super.onCreateDialog(id);
	}

	@ Override
	protected void onDestroy() {
		super.onDestroy();
		instance = null;
	}
}
