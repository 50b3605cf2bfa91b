/*
 * Lists the notices whose ids are stored under "MessageIDs" in AppDataStore. Each onResume
 * compares the stored string with the one last loaded. Only when they differ does it show a
 * spinner and start EnterpriseMessageThread with the ids minus their last character. ListHandler
 * later turns messages into rows with createItemView, and each row opens its notice through
 * MessageItemClickListener. messageIds starts as "" in onCreate, so the first resume loads unless
 * the stored string is also empty.
 */
package ralnono.gczx.service;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import ralnono.gczx.api.AutoService;
import ralnono.gczx.model.HotSale;
import ralnono.gczx.shop4s.app.BasicActivity;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.AppDataStore;

public class MessageListActivity extends BasicActivity {

	private String messageIds;
	LinearLayout listLayout;// 服务信息列表容器
	final private int firstPage = 1;// 第一页
	private int loadedCount = 0;
	int pageSize = 6;// 服务信息分页加载每页的记录数
	int pageIndex = 1;// 服务信息分页加载的当前页
	private boolean loading = false;// 加载中标志
	ProgressDialog loadingDialog;
	/**
	 * Created during construction on the main thread, so its messages are handled on the UI thread
	 * where the rows are built.
	 */
	Handler handler = new ListHandler(this);
	AutoService autoService;
	/**
	 * Raw list read by ListHandler, which casts each element to HotSale.
	 */
	ArrayList messages;

	/** Create Service info item view **/
	final View createItemView(final HotSale msg, final int index) {
		LayoutInflater mInflater = LayoutInflater.from(this);
		MessageListHolder holder = new MessageListHolder(this);
		// Dates show as month and day only, such as 03/07.
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd", Locale.CHINA);
		// Inflated with no parent; ListHandler adds the returned view to listLayout.
		View view = mInflater.inflate(R.layout.ui_item_servicemsg, null);
		holder.title = (TextView) view.findViewById(R.id.itemservicemsg_tv_title);
		holder.time = (TextView) view.findViewById(R.id.itemservicemsg_tv_time);
		holder.title.setText(msg.getHotSaleTitle());
		holder.time.setText(sdf.format(msg.getRecTime()));
		view.setOnClickListener(new MessageItemClickListener(this, msg));
		return view;
	}

	private void initViews() {
		listLayout = (LinearLayout) findViewById(R.id.servicemsglist_layout_data);
		closeButton = (Button) findViewById(R.id.servicemsglist_btn_close);
		closeButton.setOnClickListener(new CloseClickListener(this));
		toAppButton = (Button) findViewById(R.id.servicemsglist_btn_toapp);
		toAppButton.setOnClickListener(new RestartAppClickListener(this));
	}

	private void loadMessages(String IDs) {
		loadingDialog = new ProgressDialog(this);
		loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);// 设置风格为圆形进度条
		loadingDialog.setMessage(this.getResources().getString(R.string.loading));
		loadingDialog.show();
		EnterpriseMessageThread th = new EnterpriseMessageThread(this, IDs);
		th.start();
	}

	private View.OnClickListener emptyClickListener = new BlankClickListener(this);
	private Button closeButton;
	private Button toAppButton;

	private View.OnClickListener secondEmptyClickListener = new IdleClickListener(this);

	/**
	 * Starting from "" rather than null gives onResume a non-null value to call equals on.
	 */
	private void resetIds() {
		messageIds = "";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_service_msglist);
		initViews();
		resetIds();
	}

	@Override
	protected void onResume() {
		super.onResume();
		String strId = (String) AppDataStore.getInstance(getApplicationContext()).getData(
				"MessageIDs", String.class);
		if (!messageIds.equals(strId)) {
			messageIds = strId;
			// Drops the final character, so a stored "12,15," is passed as "12,15"; the stored
			// value must not be null.
			loadMessages(strId.substring(0, strId.length() - 1));
		}

		System.out.println("onResume");
	}
}
