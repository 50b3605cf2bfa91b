/*
 * Lists lucky-draw activities page by page and opens one when it is tapped. onCreate binds the
 * list, then init sets up the title bar and calls loadData(false). loadData shows a spinner and
 * starts a loader thread, and passes isAddOn as true when more rows are wanted. The static
 * needRefresh flag is cleared by each load and set again in onDestroy, and onResume reloads the
 * first page when it finds the flag set. The static records list is shared between instances, and
 * when the screen is destroyed its first entry is copied into the stored index info object.
 */
package ralnono.gczx.shop4s.presale;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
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
import java.util.List;

import ralnono.gczx.model.Lottery;
import ralnono.gczx.model.MarketingActivity;
import ralnono.gczx.shop4s.app.BasicActivity;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.AppDataStore;

/**
 * 本类功能：摇一摇 列表页面
 */
public class ShakeListActivity extends BasicActivity {
	/**
	 * Static, so it outlives this instance. onCreate's load clears it before onResume checks it,
	 * so a fresh screen loads once rather than twice.
	 */
	protected static boolean needRefresh;
	/**
	 * Element 0 is the one that onDestroy copies into the stored index info.
	 */
	protected static List records;
	
	private int lastIndex=0;
	/**
	 * Paging starts at page 1 with 8 rows per page.
	 */
	int pageSize = 8, pageNo = 1;
	int lastVisibleItem = 0;
	ProgressDialog loadingDialog; // “进度框”，数据正在加载时，给用户提示
	
	private View.OnClickListener clickListener = new ShakeListClickListener(this);
	
	/**
	 *“ListView对应的OnItemClick事件监听器”，
	 *用户点击ListView中的一项时，就会显示相应的活动详情页面
	 */
	private AdapterView.OnItemClickListener itemClickListener = new ShakeListItemClickListener(this);
	
	/**
	 * “ListView对应的OnScroll事件监听器”，
	 *用户滑动ListView时触发的监听器
	 */
	private AbsListView.OnScrollListener scrollListener = new ShakeListScrollListener(this);

	ListView listView;
	View footerView;
	FrameLayout nullLayout; // 没有数据时显示此界面
	ArrayList bitmaps;
	ShakeListAdapter adapter;
	
	Handler handler = new ShakeListHandler(this);
	
	/**
	 * 本函数功能：判断当前时间与截止期限的天数差
	 * @param endTime	 // 转为Date类型的截止期限
	 * @return int dayDiff //所计算出的差值天数
	 */
	int daysUntil(Date endTime) {
		// Returns 0 once the end has passed; otherwise it returns whole days rounded down, with a
		// minimum of 1. For example, 47 hours left gives 1 and 49 hours left gives 2.
		Date currentDate = Calendar.getInstance().getTime();
		SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long diff = endTime.getTime() - currentDate.getTime(); // 当前时间到结束时间的毫秒数
		if (diff<0) // 已过去了
			return 0;
		int dayDiff = (int) (diff / (1000 * 3600 * 24));
		if (dayDiff == 0) { // 一天内
			return 1;
		}
		return dayDiff;
	}
	
	/**
	 * 本函数用来加载数据
	 * @param isAddOn //是否为“加载更多”的数据加载
	 */
	void loadData(boolean isAddOn) { // 加载数据
		// Cleared before the thread starts, so a resume while this load is running does not start
		// a second load.
		needRefresh = false;
		loadingDialog = new ProgressDialog(this);// 等待对话框
		loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		loadingDialog.setMessage(getResources().getString(R.string.loading));
		loadingDialog.show();// 显示等待对话框
		// isAddOn is passed through unchanged to the loader.
		new ShakeListLoader(this, isAddOn).start(); //数据加载线程开始
	}
	
	/**
	 * 本函数功能：绑定界面上的控件
	 */
	private void bindViews() {
		listView = (ListView) findViewById(R.id.shakelist_lv_data);
		listView.setOnItemClickListener(itemClickListener);
		listView.setOnScrollListener(scrollListener);
		// 自定义了footer
		footerView = getLayoutInflater().inflate(R.layout.ui_cell_moreloading_progress, null);
		nullLayout = (FrameLayout) findViewById(R.id.shakelist_layout_null);
	}

	private void init() {
		initPageTitle("摇一摇", R.id.shakelist_include_topbar);
		// The first page loads with isAddOn set to false.
		loadData(false);
	}

	@Override
	public void initPageTitle(String pageTitle, int titleBarId) {
		super.initPageTitle(pageTitle, titleBarId);
		Button btn = (Button) titleBar.findViewById(R.id.parttopbar_btn_togift);// 右上角"我的奖品"按钮
		btn.setVisibility(View.VISIBLE);
		btn.setOnClickListener(new ShakeMyGiftClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_shake_list);
		// 初始化界面上的每个控件
		bindViews();// 绑定控件ID
		init();
	}

	@Override
	protected Dialog onCreateDialog(int id) { // 创建并返回指定ID的对话框
		Dialog dialog = null;
		AlertDialog.Builder builder;
		switch (id) {
		// Id 0 asks the user to log in before viewing their prizes; any other id returns null.
		case 0:
			builder = new AlertDialog.Builder(this);
			dialog = builder.setTitle("提示")
					.setMessage("您还没有登录，登录才能查看我的奖品？")
					.setPositiveButton("登录", new ShakeLoginClickListener(this))
					.setNegativeButton("取消", new DialogDismissListener(this))
					.create();
			break;
		default:
			break;
		}
		return dialog; //返回创建的新对话框
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Set after super so that an instance which resumes later reloads its data.
		needRefresh = true;
		// Only a non-empty list updates the stored index info, using the first record's ID and
		// name; if no stored object is found, this step is skipped.
		if (records != null && records.size() > 0) {
			AppDataStore ds = AppDataStore.getInstance(getApplicationContext());
			MarketingActivity enterpriseAppIndexInfo = (MarketingActivity) ds.getData("objEnterpriseAppIndexInfo",
					MarketingActivity.class);
			if (enterpriseAppIndexInfo != null) {
				enterpriseAppIndexInfo.setLastLotteryActivityID(((Lottery) records.get(0)).getLotteryActivityID());
				enterpriseAppIndexInfo.setLotteryActivityName(((Lottery) records.get(0)).getActivityName());
			}
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		if (needRefresh) {
			loadData(false);// 结束后刷新页面
		}
	}
}
