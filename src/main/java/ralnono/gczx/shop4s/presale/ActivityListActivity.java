/*
 * Shows a paged list of recruiting activities. On create it binds the list, an empty-state layout
 * and a "load more" footer button. With a network it starts ActivityListLoadThread behind a
 * spinner dialog; without one it reads cached activities from the local database and posts handler
 * messages 0 and 1. The handler, listeners and load thread each receive this activity and share
 * its package-visible fields (activities, adapter, pageNo, pageSize, isLoading, loadingDialog). On
 * destroy, the first listed activity is copied into the stored marketing-activity record.
 */
package ralnono.gczx.shop4s.presale;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import ralnono.gczx.model.ActivityInfo;
import ralnono.gczx.model.MarketingActivity;
import ralnono.gczx.shop4s.app.BasicActivity;
import ralnono.gczx.shop4s.app.LingApplication;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.AppDataStore;

// 先售活动列表界面
public class ActivityListActivity extends BasicActivity {
	
	ListView listView;
	FrameLayout nullLayout;
	// “加载更多”尾视图
	View loadMoreView;
	// 分页加载按钮
	private Button loadMoreButton;
	// 活动列表
	ArrayList activities;
	// 活动列表数据适配器
	ActivityListAdapter adapter;
	// 数据加载等待框
	ProgressDialog loadingDialog;
	// 已加载项数总数
	private int loadedCount = 0;
	
	/**
	 * Package-visible so the load thread and handler can read and advance them; paging starts at
	 * page 1 with 8 items per page.
	 */
	int pageSize = 8;
	int pageNo = 1;
	// 是否正在加载标志
	boolean isLoading = false;
	
	ralnono.gczx.api.AutoService dataService = new ralnono.gczx.api.AutoService();  // 数据服务接口
	
	// 消息处理对象
	Handler handler = new ActivityListHandler(this); 
	// “加载更多”按钮点击监听对象		
	private View.OnClickListener loadMoreClickListener = new LoadingCellClickListener(this);
	// 指定项目点击监听对象
	private AdapterView.OnItemClickListener itemClickListener = new ActivityItemClickListener(this);
	
	// 得到某个日期距今的天数(今天不算在内，以天为单位向上取整)
	int getRemainDays(Date date) {
		
		Date currentDate = Calendar.getInstance().getTime();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		int remainDays;
		
		long minus = date.getTime() - currentDate.getTime();
		
		if (minus < 0) {
			remainDays = 0;
		}
		else {
			// Milliseconds are divided by one day (86,400,000) and truncated, so 36 hours left
			// gives 1 and 50 hours gives 2.
			remainDays = (int)(minus / (1000 * 24 * 60 * 60));
			// A non-negative remainder under one day, even a few minutes, counts as 1, so only an
			// end time already passed yields 0.
			if (remainDays == 0) {
				remainDays = 1;
			}
		}
		
		return remainDays;
	}
	// 从网络加载数据
	void loadData(boolean loadMore) {

		// A new dialog is made for every load and kept in the field so the handler can close it
		// when the thread reports back.
		loadingDialog = new ProgressDialog(this);
		loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		loadingDialog.setMessage(getResources().getString(R.string.loading));
		loadingDialog.show();
		
		// 加载活动列表
		ActivityListLoadThread loadThread = new ActivityListLoadThread(this, loadMore);
		// Network work runs off the UI thread; results come back through the handler.
		loadThread.start();
		
	}
	// 初始化各界面组件
	private void initViews() {
		
		listView = (ListView)findViewById(R.id.activitylist_lv_list);
		listView.setOnItemClickListener(itemClickListener);
		
		nullLayout = (FrameLayout)findViewById(R.id.activitylist_layout_null);
		
		// 绑定加载更多视图					
		LayoutInflater vi = getLayoutInflater();
		// The footer is inflated without a parent; only the button inside it gets the load-more
		// listener.
		loadMoreView = vi.inflate(R.layout.ui_cell_moreloading, null);
		
		loadMoreButton = (Button)loadMoreView.findViewById(R.id.cell_loading);
		loadMoreButton.setOnClickListener(loadMoreClickListener);
		
		// Starts empty so that later pages can be appended to it.
		activities = new ArrayList();
		
	}
	// 初始化业务数据
	private void initData() {
		
		// 设置标题栏
		initPageTitle("活动招募", R.id.activitylist_include_topbar);
		
		if (LingApplication.isHavNetWork()) {
			
			// 加载活动列表
			loadData(false);
			
		}
		else {
			
			// 从本地加载活动列表
			activities = (ArrayList)dbHelper.queryActivity();
			// The offline branch replaces the list with database rows, then posts message 0 and
			// then message 1 in that order.
			handler.sendEmptyMessage(0);
			handler.sendEmptyMessage(1);
			
		}
		
	}
	
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_activity_list);
		
		initViews();
		initData();

	}
	
	protected void onDestroy() {
		
		super.onDestroy();
		// 更新全局变量对象
		if (activities != null && activities.size() > 0) {
			
			// Looks up the stored record under the key "objEnterpriseAppIndexInfo"; nothing is
			// written when no record is stored.
			MarketingActivity activity = (MarketingActivity)AppDataStore.getInstance(
					this.getApplicationContext()).getData("objEnterpriseAppIndexInfo", MarketingActivity.class);
			
			if (activity != null) {
				// Only reached when the list is non-empty; the ID and name of the activity at
				// index 0 are written into the record.
				activity.setLastActivityID(((ActivityInfo)activities.get(0)).getActivityID());
				activity.setActivityName(((ActivityInfo)activities.get(0)).getActivityName());	
			}
			
		}
		
	}
	
}
