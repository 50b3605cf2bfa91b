/*
 * Shows a paged list of hot-sale promotion entries. On create it binds the list and empty layout
 * and attaches scroll and item-click listeners. With a network it starts HotSaleLoadThread behind
 * a spinner dialog; without one it reads entries from the local database and posts handler message
 * 0. The bitmaps list is kept parallel to hotSales, one slot per entry. The handler, listeners and
 * load thread receive this activity and share its package-visible fields.
 */
package ralnono.gczx.shop4s.presale;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import ralnono.gczx.shop4s.app.BasicActivity;
import ralnono.gczx.shop4s.app.LingApplication;
import ralnono.gczx.shop4s.jnidnqc.R;

// 热销信息列表界面
public class HotSaleListActivity extends BasicActivity {

	FrameLayout nullLayout;
	// “加载更多”尾视图
	View loadMoreView;
	// 列表视图
	ListView listView;
	// 当前显示的热销列表
	ArrayList bitmaps;
	// 热销信息列表消息处理对象
	Handler handler = new HotSaleListHandler(this);
	// 热销信息列表
	ArrayList hotSales;
	// 热销信息列表数据适配器
	HotSaleAdapter adapter;
	// 数据加载等待框
	ProgressDialog loadingDialog;
	// 整个分页列表的页面数 
	private int pageCount = 0;
	
	/**
	 * Package-visible paging state read by the load thread and handler: page 1 first, 8 entries
	 * per page.
	 */
	int pageSize = 8;
	int pageNo = 1;
	
	public static HotSaleListActivity instance;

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
			// Truncating division by one day: 30 hours left gives 1, 72 hours gives 3.
			remainDays = (int)(minus / (1000 * 24 * 60 * 60));
			// Less than a full day but not yet past still counts as 1 day; a past date gives 0.
			if (remainDays == 0) {
				remainDays = 1;
			}
		}
		
		return remainDays;
		
	}
	
	// 从网络加载数据
	void loadData(boolean loadMore) {
		
		// Kept in the field so the handler can dismiss it after HotSaleLoadThread finishes.
		loadingDialog = new ProgressDialog(this);
		loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		loadingDialog.setMessage(getResources().getString(R.string.loading));
		loadingDialog.show();
		
		HotSaleLoadThread loadThread = new HotSaleLoadThread(this, loadMore);
		loadThread.start();
		
	}
	// 初始化各界面组件
	private void initViews() {
		
		nullLayout = (FrameLayout)findViewById(R.id.hotsalelist_layout_null);
		listView = (ListView)findViewById(R.id.hotsalelist_lv_list);
		// 绑定“加载更多”视图
		LayoutInflater vi = getLayoutInflater();
		// This footer variant is only inflated here; no button inside it is bound to a listener.
		loadMoreView = vi.inflate(R.layout.ui_cell_moreloading_progress, null);
		// 绑定对应事件监听器
		listView.setOnItemClickListener(itemClickListener);
		// The scroll listener receives this activity, so it can reach the list and paging fields.
		listView.setOnScrollListener(scrollListener);
		
	}
	// 初始化业务数据
	private void initData() {
		
		// 初始化当前显示列表
		bitmaps = new ArrayList();
		// 设置标题栏
		initPageTitle("促销信息", R.id.hotsalelist_include_topbar);
		
		if (LingApplication.isHavNetWork()) {
			
			// 从网络加载热销列表
			hotSales = new ArrayList();
			// The network branch starts from an empty list that the load thread fills.
			loadData(false);
			
		}
		else {
			
			// 从本地查询加载热销列表
			hotSales = (ArrayList)dbHelper.queryHotSale(1);
			// One null slot per entry keeps bitmaps the same length as hotSales, so index i in one
			// matches index i in the other.
			for (Object item : hotSales) {
				bitmaps.add(null);
			}
			handler.sendEmptyMessage(0);
			
		}
		
	}
	
	/**
	 * The base class sets up titleBar, so the super call must come first; the back button on it is
	 * then shown and given its listener.
	 */
	public void initPageTitle(String title, int titleBarId) {
		
		super.initPageTitle(title, titleBarId);
		
		Button btnBack = (Button)titleBar.findViewById(R.id.parttopbar_btn_replace);
		btnBack.setVisibility(View.VISIBLE);
		btnBack.setOnClickListener(new HotSaleListBackListener(this));
		
	}
	
	// 监听事件处理对象
	private AbsListView.OnScrollListener scrollListener = new HotSaleListScrollListener(this);
	
	// 指定项目点击监听对象
	private AdapterView.OnItemClickListener itemClickListener = new HotSaleItemClickListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_hotsale_list);
		
		initViews();
		initData();
		
		if (instance != null) {
			
			instance = this;
			
		}

	}
	
	protected void onDestroy() {
		super.onDestroy();
	}

}
