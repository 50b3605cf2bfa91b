/*
 * Screen that lists cars page by page. onCreate wires the list view with click and scroll
 * listeners, creates the image cache and an empty car list, then starts the first load only when a
 * network is available. Each load shows a spinner dialog and starts CarListLoadThread with an
 * append flag. The handler and both listeners are created in an instance initializer, so they
 * exist before onCreate uses them.
 */
package ralnono.gczx.shop4s.carhall;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import java.text.DecimalFormat;
import java.util.ArrayList;

import ralnono.gczx.model.AutoModel;
import ralnono.gczx.api.AutoService;
import ralnono.gczx.shop4s.app.BasicActivity;
import ralnono.gczx.shop4s.app.LingApplication;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.ImageCache;

public class CarHallListActivity extends BasicActivity {

	ArrayList<AutoModel> carList;
	ArrayList<CarListItem> loadedCars;

	ProgressDialog loadingDialog;
	ListView carListView;
	CarListAdapter adapter;
	ImageCache imageCache;
	AutoService dataService = new AutoService();
	int pageSize = 8;
	int pageIndex = 1;
	View footerView;
	Handler handler;

	{
		handler = new CarListHandler(this);
		scrollListener = new CarListScrollListener(this);
		itemClickListener = new CarItemClickListener(this);
	}

	private AbsListView.OnScrollListener scrollListener;

	private AdapterView.OnItemClickListener itemClickListener;

	/**
	 * format price value
	 */
	String formatPrice(double price) {
		// Two decimals and at least one integer digit, e.g. 12.5 gives "12.50" and 0.456 gives
		// "0.46".
		DecimalFormat df = new DecimalFormat("#0.00");
		return df.format(price);
	}

	/**
	 * Load car list
	 */
	void loadData(boolean append) {
		// Each call replaces the field with a new dialog, so onDestroy can only dismiss the most
		// recent one.
		loadingDialog = new ProgressDialog(this);
		loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		loadingDialog.setMessage(getResources().getString(R.string.loading));
		loadingDialog.show();
		new CarListLoadThread(this, append).start();
	}

	private void initViews() {

		carListView = (ListView) this.findViewById(R.id.carhalllist_lv_list);
		carListView.setOnItemClickListener(itemClickListener);
		carListView.setOnScrollListener(scrollListener);

		footerView = getLayoutInflater().inflate(
				R.layout.ui_cell_moreloading_progress, null);

		imageCache = new ImageCache(this.getApplicationContext());

		carList = new ArrayList<AutoModel>();

		initTitle();
	}

	/**
	 * init page title
	 */
	private void initTitle() {
		// title
		String pageTitle = "汽车展厅";
		this.initPageTitle(pageTitle, R.id.carhalllist_include_topbar);
	}

	/**
	 * check network and load car data
	 */
	private void checkNetworkAndLoad() {
		// load car data
		if (LingApplication.isHavNetWork()) {
			// loadedCars is created only here, so without a network it stays null.
			loadedCars = new ArrayList<CarListItem>();

			loadData(false);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_carhall_list);

		this.initViews();
		this.checkNetworkAndLoad();
	}

	@Override
	protected void onDestroy() {
		// Null when no load was ever started, as when offline at creation.
		if (loadingDialog != null)
			loadingDialog.dismiss();
		super.onDestroy();
	}
}
