/*
 * Shows the after-sale promotion list, paged eight at a time. With a network connection it starts
 * from empty lists and has LoadSaleListThread fetch them behind a spinner. Without one, it reads
 * cached entries from dbHelper and posts message 0 to the handler to show them. hotSales and
 * bitmaps are kept index-aligned. Scrolling goes to LoadMoreScrollListener and item taps to
 * SaleItemClickListener.
 */
package ralnono.gczx.shop4s.aftersale;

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

import ralnono.gczx.shop4s.app.BasicActivity;
import ralnono.gczx.shop4s.app.LingApplication;
import ralnono.gczx.shop4s.jnidnqc.R;

public class SaleActivtyListActivity extends BasicActivity
{
	public static SaleActivtyListActivity instance;

	Handler handler = new SaleListHandler(this);

	FrameLayout nullLayout;
	ListView listView;
	View loadingFooter;

	// 集合数据源
	ArrayList hotSales;
	/**
	 * Holds one slot per entry in hotSales at the same index; null means no image is available.
	 */
	ArrayList bitmaps;

	SaleListAdapter adapter;

	// 加载Dialog
	ProgressDialog loadingDialog;
	
	// 每页加载的促销活动数量
	int pageSize = 8;
	// 当前页码
	int currentPage = 1;

	// 偏移量
	private int offset = 0;

	private AbsListView.OnScrollListener scrollListener = new LoadMoreScrollListener(this);
	private AdapterView.OnItemClickListener itemClickListener = new SaleItemClickListener(this);

	/**
	 * Uses the same rule as the detail screen: past ends give 0, and gaps under one day count as
	 * 1. For example, 50 hours left gives 180,000,000 / 86,400,000 = 2.
	 */
	int remainDays(Date endDate)
	{
		Date nowDate = Calendar.getInstance().getTime();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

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

	// 加载促销活动信息
	void loadHotSales(boolean refresh)
	{
		loadingDialog = new ProgressDialog(this);
		loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		loadingDialog.setMessage(getResources().getString(R.string.loading));
		loadingDialog.show();

		// The refresh flag is passed to the load thread unchanged.
		new LoadSaleListThread(this, refresh).start();
	}

	private void initViews()
	{
		nullLayout = (FrameLayout)findViewById(R.id.hotsalelist_layout_null);
		listView = (ListView)findViewById(R.id.hotsalelist_lv_list);
		// The more-loading footer is only inflated here, not added to the list.
		loadingFooter = getLayoutInflater().inflate(R.layout.ui_cell_moreloading_progress, null);
		listView.setOnItemClickListener(itemClickListener);
		listView.setOnScrollListener(scrollListener);
	}

	// 加载数据
	private void loadData()
	{
		// A fresh bitmap list on each call keeps it in step with whichever hotSales list is built
		// below.
		bitmaps = new ArrayList();

		initPageTitle("售后活动", R.id.hotsalelist_include_topbar);

		if (LingApplication.isHavNetWork())
		{
			hotSales = new ArrayList();
			loadHotSales(false);
		}
		else
		{
			// Offline path: cached promotions come from the local database using argument 2.
			hotSales = (ArrayList)dbHelper.queryHotSale(2);
			// Pads bitmaps with one null per cached promotion so the two lists keep the same
			// indexes.
			for (int k = 0; k < hotSales.size(); k++)
				bitmaps.add(null);
			// Message 0 tells the handler that data is ready to display, and no spinner is shown
			// on this path.
			handler.sendEmptyMessage(0);
		}
	}

	@Override
	public void initPageTitle(String text, int topBarID){
		super.initPageTitle(text, topBarID);
		// Shows the title bar's replace button and routes its clicks to BackToHotSaleListListener.
		Button btn = (Button)titleBar.findViewById(R.id.parttopbar_btn_replace);
		btn.setVisibility(View.VISIBLE);
		btn.setOnClickListener(new BackToHotSaleListListener(this));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_hotsale_list);
		// The views must exist before loadData, since the offline path reaches the handler right
		// away.
		initViews();
		loadData();
		if (instance != null)
			instance = this;
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}

}
