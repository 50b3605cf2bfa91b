/*
 * Notification-centre screen that lists pushed items in a ListView, with a loading footer and an
 * empty-state frame. There are three load paths: the list, a hot-sale detail and a shake-prize
 * detail. Each one puts a new spinner in the inherited progressDialog field and starts a worker
 * thread. PushListHandler receives their results on the UI thread, because it is created along
 * with the activity. onCreate sets the layout, binds the views, titles the top bar and then starts
 * the first load with loadMore set to false.
 */
package ralnono.gczx.service;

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
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ralnono.gczx.model.Lottery;
import ralnono.gczx.model.HotSaleInfo;
import ralnono.gczx.shop4s.app.BasicActivity;
import ralnono.gczx.shop4s.jnidnqc.R;

public class PushListActivity extends BasicActivity {
	private int currentPage = 0;
	ListView listView;
    FrameLayout emptyLayout;	
    /**
     * Because the field is static, the list is shared by every instance of this screen and
     * outlives any one of them.
     */
    protected static List items;
    HotSaleInfo hotSaleInfo;
    Lottery lotteryActivity;
    ArrayList pictures;
	/**
	 * The list pages through 8 records at a time, starting from page 1.
	 */
	int pageSize = 8;
	int pageIndex = 1;
	int loadedCount = 0;
	
	Handler handler = new PushListHandler(this);

	/** Load Push item details **/
	void loadHotSaleDetail(int hotSaleId) {
		// progressDialog is overwritten on each call, so only the most recent spinner can still be
		// reached through the field.
		progressDialog = new ProgressDialog(this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);// 设置风格为圆形进度条
		progressDialog.setMessage(this.getResources().getString(R.string.loading));
		progressDialog.show();
		HotSaleDetailThread th = new HotSaleDetailThread(this, hotSaleId);
		th.start();
	}

	/** Load first page of service info data **/
	void loadList(boolean loadMore) {
		progressDialog = new ProgressDialog(this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);// 设置风格为圆形进度条
		progressDialog.setMessage(this.getResources().getString(R.string.loading));
		progressDialog.show();
		PushLoadThread th = new PushLoadThread(this, loadMore);
		th.start();
	}

	/** Initialize controls **/
	private void initViews() {
		listView = (ListView) findViewById(R.id.pushlist_lv_data);
		listView.setOnItemClickListener(itemClickListener);
		listView.setOnScrollListener(scrollListener);
		LayoutInflater linflater = this.getLayoutInflater();
		// The footer is inflated with no parent and only stored here; initViews does not attach it
		// to the list.
		footerView = linflater.inflate(R.layout.ui_cell_moreloading_progress,
				null);
		emptyLayout = (FrameLayout)findViewById(R.id.pushlist_layout_null);	
		this.initPageTitle("通知中心", R.id.pushlist_include_topbar);
	}

	final void loadShakeDetail(int activityId) {
		progressDialog = new ProgressDialog(this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);// 设置风格为圆形进度条
		progressDialog.setMessage(this.getResources().getString(R.string.loading));
		progressDialog.show();
		ShakePrizeDetailThread th = new ShakePrizeDetailThread(this, activityId);
		th.start();
	}

	private void startLoading() {
		loadList(false);
	}

	PushListAdapter adapter;
	View footerView;

	private View.OnClickListener clickListener = new PushViewClickListener(this);

	/** Go To Detail Page **/
	private AdapterView.OnItemClickListener itemClickListener = new PushItemClickListener(
			this);

	private AbsListView.OnScrollListener scrollListener = new PushListScrollListener(this);

	/**
	 * Looks up the included top bar by barID, sets its title, and gives its back button a
	 * RestartAppListener.
	 */
	@Override
	public void initPageTitle(String title,int barID) {
		titleBar = findViewById(barID);
		TextView titleText = (TextView) titleBar.findViewById(R.id.parttopbar_tv_title);
		titleText.setText(title);		
		Button backBtn = (Button)titleBar.findViewById(R.id.parttopbar_btn_back);
		backBtn.setOnClickListener(new RestartAppListener(this));		
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_push_list);
        initViews();
		startLoading();
	}

}
