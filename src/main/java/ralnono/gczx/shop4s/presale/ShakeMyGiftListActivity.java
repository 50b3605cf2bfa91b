/*
 * Lists the prizes the logged-in user has won, page by page. onCreate binds the list, then init
 * sets the title, reads the stored user GUID, prepares the level icons and labels, and calls
 * loadData(false). loadData shows a spinner and starts a loader thread that is given this
 * activity. The package-private fields, such as records, adapter, giftIcons, levelNames and
 * userGuid, can be reached by the loader, adapter and listeners built with this activity.
 */
package ralnono.gczx.shop4s.presale;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import ralnono.gczx.shop4s.app.BasicActivity;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.AppDataStore;

public class ShakeMyGiftListActivity extends BasicActivity {

	private int lastIndex = 0; // 获取ListView对应的adapter数据条数
	int pageSize = 8, // 每页显示条目数
			pageNo = 1; // 当前页码
	int lastVisibleItem = 0; // 所有数据的总条数
	/**
	 * An instance field here, unlike the static flag in the activity list screen.
	 */
	boolean needRefresh = false; // 是否需要刷新
	ProgressDialog loadingDialog; // “进度框”，数据正在加载时，给用户提示

	/**
	 * 本界面ListView列表项的OnItemClickListener监听器
	 * 用户点击ListView中的一项时，就能获得（自己）的中奖纪录详情
	 */
	private AdapterView.OnItemClickListener itemClickListener = new ShakeMyGiftItemClickListener(this);
	
	private AbsListView.OnScrollListener scrollListener = new ShakeMyGiftScrollListener(this);
	
	private View.OnClickListener clickListener = new ShakeMyGiftViewClickListener(this); //查看礼品图片按钮


	ListView listView;
	View footerView;
	FrameLayout nullLayout;// 没有数据显示此界面
	ArrayList giftIcons, bitmaps;
	String userGuid, levelNames[];
	ShakeMyGiftListAdapter adapter;
	/**
	 * Static, so the loaded records are shared by every instance of this screen.
	 */
	protected static List records;
	
	Handler handler = new ShakeMyGiftListHandler(this);

	/**
	 * 本函数功能：判断当前时间与截止期限的天数差
	 * @param endTime	 // 转为Date类型的截止期限
	 * @return int dayDiff //所计算出的差值天数
	 */
	int daysUntil(Date endTime) {
		// Returns 0 once the end has passed; otherwise it returns whole days rounded down, with a
		// minimum of 1. For example, 3.5 days left gives 3.
		Date currentDate = Calendar.getInstance().getTime();
		long diff = endTime.getTime() - currentDate.getTime(); // 当前时间到结束时间的毫秒数
		if (diff < 0) // 已过去了
			return 0;
		int dayDiff = (int) (diff / (1000 * 3600 * 24));
		if (dayDiff == 0) { // 一天内
			return 1;
		}
		return dayDiff;
	}
	
	/**
	 * 加载数据
	 * @param isAddOn //是否为“加载更多”的数据加载
	 */
	void loadData(boolean isAddOn) {
		// A new dialog is created on each call; unlike the activity list screen, no refresh flag
		// is cleared here.
		loadingDialog = new ProgressDialog(this);// 等待对话框
		loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		loadingDialog.setMessage(getResources().getString(R.string.loading));
		loadingDialog.show();// 显示等待对话框
		new ShakeMyGiftListLoader(this, isAddOn).start();
	}

	/**
	 * 本函数功能：绑定界面上的控件
	 */
	private void bindViews() {
		listView = (ListView) findViewById(R.id.mygiftlist_lv_data);
		listView.setOnItemClickListener(itemClickListener);
		listView.setOnScrollListener(scrollListener);
		
		// 自定义了footer
		footerView = getLayoutInflater().inflate(
				R.layout.ui_cell_moreloading_progress, null);
		nullLayout = (FrameLayout) findViewById(R.id.mygiftlist_layout_null);
	}

	/**
	 * 本函数功能：初始化程序
	 */
	private void init() {
		initPageTitle("我的奖品", R.id.mygiftlist_include_topbar);
		// Read from the app data store under the userguid key before loadData runs.
		userGuid = (String) AppDataStore.getInstance(this).getData(
				"userguid", String.class);
		// 奖品图标ID
		giftIcons = new ArrayList();
		// Five icons in prize-level order, different from the icons on the detail screens; level n
		// uses index n - 1.
		giftIcons.add(R.drawable.img_prize_lvl1);
		giftIcons.add(R.drawable.img_prize_lvl2);
		giftIcons.add(R.drawable.img_prize_lvl3);
		giftIcons.add(R.drawable.img_prize_lvl4);
		giftIcons.add(R.drawable.img_prize_lvl5);

		levelNames = new String[] { "特等奖：", "一等奖：", "二等奖：", "三等奖：", "参与奖：" };
		// The first page loads with isAddOn set to false.
		loadData(false);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_mygift_list);
		// Views are bound before init starts the load.
		bindViews();
		init();
	}
}
