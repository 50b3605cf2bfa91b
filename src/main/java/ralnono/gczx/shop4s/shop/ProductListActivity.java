/*
 * Shows two tabs: all coupons, and the user's own coupons. Each tab has its own list view, items,
 * buffer, adapter, page index and loaded flag. onCreate binds the views, and initData checks the
 * stored login against the server. onResume then calls showTab, which starts a worker thread for a
 * tab only when it is not yet loaded or a reload is asked for. Results come back through
 * ProductListHandler, and taps are handled by ProductListClickListener and
 * ProductItemClickListener.
 */
package ralnono.gczx.shop4s.shop;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.ArrayList;

import ralnono.gczx.api.ApiClient;
import ralnono.gczx.shop4s.app.BasicActivity;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.AppDataStore;
import ralnono.gczx.tool.ImageCache;

public class ProductListActivity extends BasicActivity {
	/*模块组件*/
	private AppDataStore dataStore;//数据持久化
	RadioButton allProductRadio;//全部优惠券
	private RadioButton myProductRadio;//我的优惠券
	private Button backButton;//返回按钮
	private FrameLayout noLoginLayout;//未登录时提示页面
	FrameLayout noProductLayout;//没有优惠券时提示页面
	ListView allProductList;//全部优惠券
	ListView myProductList;//我的优惠券
	private Button moreLoadingButton;//加载更多
	private TextView loginText;
	private TextView goProductText;
	View footerView;
	View myFooterView;//我的优惠券列表的底部（一个视图只能加到一个列表）
	/*数据*/
	ArrayList allProductItems;//全部优惠券项
	ArrayList myProductItems;//我的优惠券项
	ArrayList allProductBuffer;//在请求优惠券数据时的中间变量
	ArrayList myProductBuffer;//在用户请求优惠券数据时的中间变量
	CouponAdapter allProductAdapter;//全部优惠券项的数据适配器
	UserCouponAdapter myProductAdapter;//我的优惠券项的数据适配器
	int listMode;//当前模式：1为全部，2为用户优惠券列表
	boolean allProductLoaded;//全部优惠券是否已经加载
	boolean myProductLoaded;//用户优惠券是否已经加载
	boolean loggedIn;//是否已登录
	String userGuid;//用户标识
	int allPageIndex = 1;//全部优惠券页号
	int myPageIndex = 1;//用户优惠券页号
	/*图片*/
	ImageCache listCache;//列表项图片缓存
	/*相关*/
	int pageSize = 8;//每页条数
	ProgressDialog loadingDialog;//显示进度条页面
	Handler handler = new ProductListHandler(this);//用于处理返回的事件
	/**
	 * A single client shared by the activity; checkLogin builds a separate one of its own.
	 */
	ApiClient shopService = new ApiClient();//接口提供器
	private View.OnClickListener clickListener = new ProductListClickListener(this);//组件的点击事件监听器
	private AdapterView.OnItemClickListener itemClickListener = new ProductItemClickListener(this); //列表项的点击事件监听器
	
	//格式化价格
	String formatPrice(double price) {
		// Always prints two decimals: 12.5 becomes 12.50.
		DecimalFormat format = new DecimalFormat("#0.00");
		return format.format(price);
	}
	
	//显示指标签页
	final void showTab(int mode, boolean loggedIn, boolean reLoad) {
		//全部优惠券
		if (mode == 1) {
			// Mode 1 shows only the all-coupons list. It loads that list the first time it is
			// shown or whenever reLoad is true.
			allProductList.setVisibility(View.VISIBLE);
			myProductList.setVisibility(View.GONE);
			noLoginLayout.setVisibility(View.GONE);
			noProductLayout.setVisibility(View.GONE);
			if (!allProductLoaded || reLoad) {
				//读取全部优惠券
				loadAllProducts(reLoad);
			}
		}
		//我的优惠券
		if (mode == 2) {
			allProductList.setVisibility(View.GONE);
			if (this.loggedIn == true) {
				myProductList.setVisibility(View.VISIBLE);
				noLoginLayout.setVisibility(View.GONE);
				noProductLayout.setVisibility(View.GONE);
				if (!myProductLoaded || reLoad) {
					//读取我的优惠券
					this.loadMyProducts(reLoad);
				}
			} 
			else {
				// When the user is not logged in, only the login prompt is shown and no request is
				// started.
				myProductList.setVisibility(View.GONE);
				noLoginLayout.setVisibility(View.VISIBLE);	
				noProductLayout.setVisibility(View.GONE);
			}
		}
	}
	
	//加载全部优惠券
	private void loadAllProducts(boolean reLoad) {
		// Shows a spinner and starts ProductLoadThread, passing reLoad on to it.
		loadingDialog = new ProgressDialog(this);
		loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		loadingDialog.setMessage(getResources().getString(R.string.loading));
		loadingDialog.show();
		Thread thread = new ProductLoadThread(this, reLoad);
		thread.start();
	}
	//绑定视图
	private void bindViews() {
		backButton = (Button)this.findViewById(R.id.productlist_btn_back);
		backButton.setOnClickListener(clickListener);
		
		allProductRadio = (RadioButton)this.findViewById(R.id.productlist_rbtn_allproduct);
		allProductRadio.setOnClickListener(clickListener);
		myProductRadio = (RadioButton)this.findViewById(R.id.productlist_rbtn_myproduct);
		myProductRadio.setOnClickListener(clickListener);
		noLoginLayout = (FrameLayout)this.findViewById(R.id.productlist_layout_nologin);
		noProductLayout = (FrameLayout)this.findViewById(R.id.productlist_layout_nohavproduct);
		allProductList = (ListView)this.findViewById(R.id.productlist_lv_product);
		allProductList.setOnItemClickListener(itemClickListener);
		myProductList = (ListView)this.findViewById(R.id.productlist_lv_myproduct);
		myProductList.setOnItemClickListener(itemClickListener);	

		LayoutInflater inflater = this.getLayoutInflater();
		// Both footer buttons come from the same layout id and go to the same click listener.
		footerView = inflater.inflate(R.layout.ui_cell_moreloading, null);
		moreLoadingButton = (Button)footerView.findViewById(R.id.cell_loading);
		moreLoadingButton.setOnClickListener(clickListener);
		myFooterView = inflater.inflate(R.layout.ui_cell_moreloading, null);
		myFooterView.findViewById(R.id.cell_loading).setOnClickListener(clickListener);
		
		loginText = (TextView)findViewById(R.id.productlist_tv_login);
		loginText.setOnClickListener(clickListener);
		goProductText = (TextView)findViewById(R.id.productlist_tv_goproduct);
		goProductText.setOnClickListener(clickListener);
		
		// Both flags start false, so the first showTab call for each tab loads its data.
		allProductLoaded = false;
		myProductLoaded = false;
		
		listCache = new ImageCache(this.getApplicationContext());
	}

	//获取用户优惠券
	private void loadMyProducts(boolean reLoad) {
		// Same as loadAllProducts, but starts UserProductLoadThread to load the user's coupons.
		loadingDialog = new ProgressDialog(this);
		loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		loadingDialog.setMessage(getResources().getString(R.string.loading));
		loadingDialog.show();
		Thread thread = new UserProductLoadThread(this, reLoad);
		thread.start();
	}
	//初始化数据
	private void initData() {
		// Runs after bindViews. The screen starts on tab 1 with empty lists and counts as logged
		// out until checkLogin confirms the stored account.
		dataStore = AppDataStore.getInstance(this);
		allProductBuffer = new ArrayList();
		myProductBuffer = new ArrayList();
		allProductItems = new ArrayList();
		myProductItems = new ArrayList();
		loggedIn = false;
		listMode = 1;
		checkLogin();
	}
	//检查登录
	private void checkLogin() {
		// With a stored user id, logs in again synchronously using the stored name and password. A
		// null result removes all three stored values, so the user counts as logged out. With no
		// stored id nothing happens and loggedIn stays false.
		userGuid = (String)dataStore.getData("userguid", String.class);
		if (TextUtils.isEmpty(userGuid) == false) {
			String userName = (String)dataStore.getData("username", String.class);
			String password = (String)dataStore.getData("password", String.class);
			ApiClient serverContext = new ApiClient();
			if (serverContext.userLogin(userName, password) != null) {
				loggedIn = true;
			}
			else {
				dataStore.removeData("userguid");
				dataStore.removeData("username");
				dataStore.removeData("password");
			}
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		//产品详情页面的返回
		if (requestCode == 4) {
			//返回成功，则显示
			if (resultCode == 4) {
				//显示用户优惠券
				myProductRadio.setChecked(true);
				
				//重新加载用户优惠券
				listMode = 2;
				// Clearing the loaded flag, adapter and lists means the onResume that follows
				// calls showTab with mode 2 and reloads the user's coupons from scratch. Result
				// code 4 is the one ViewCouponDialogListener sets.
				myProductLoaded = false;
				myProductAdapter = null;
				myProductItems = new ArrayList();
				myProductBuffer = new ArrayList();
				
			}
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// bindViews must come before onResume, because showTab uses the list and layout fields.
		setContentView(R.layout.ui_productlist);
		bindViews();
		initData();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Picks up a login made on another screen: a stored user id now counts as logged in,
		// without a server check. The current tab is then shown without a forced reload, so a tab
		// that is already loaded is not fetched again.
		if (loggedIn == false) {
			userGuid = (String)dataStore.getData("userguid", String.class);
			if (TextUtils.isEmpty(userGuid) == false) {
				loggedIn = true;
			}
		}
		showTab(listMode, loggedIn, false);
	}
	
	@Override
	protected void onDestroy() {
		// The spinner exists only after a load has been started.
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
		super.onDestroy();
	}
}
