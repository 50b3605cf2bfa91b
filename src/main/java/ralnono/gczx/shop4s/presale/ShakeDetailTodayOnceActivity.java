/*
 * Shows one lucky-draw activity passed in through the Intent, lists its prizes, and lets the user
 * start a shake from it. onCreate binds the views, builds the gesture detector and then calls
 * loadData. loadData fills the header fields from the Lottery object, records today in
 * AppDataStore, starts the poster load and finally starts a background load thread behind a
 * spinner dialog. The package-private fields, such as lottery, gifts, shareUrl, loadingDialog and
 * handler, can be reached by the helper classes that are built with this activity. Every touch
 * passes through the gesture detector before normal dispatch.
 */
package ralnono.gczx.shop4s.presale;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import ralnono.gczx.model.Lottery;
import ralnono.gczx.model.LotteryGift;
import ralnono.gczx.api.ServiceClient;
import ralnono.gczx.shop4s.app.BasicActivity;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.AppDataStore;
import ralnono.gczx.tool.AsyncImageLoader;
import ralnono.gczx.tool.NetConfig;

/**
 *本类功能：摇一摇详情页
 */
public class ShakeDetailTodayOnceActivity extends BasicActivity {

	//界面控件中的文本显示区域的文本
	private TextView titleView, statusView, timeView, addressView,shakedTimesView, descView;
	
	/**
	 * Hidden in bindViews, and made visible only when a poster bitmap comes back at once from the
	 * loader.
	 */
	private ImageView picView; 	//海报图片
	private Button shakeButton; // 摇一摇签到图片按钮
	
	private LinearLayout giftsLayout;//所有奖品信息的显示区域
	private LinearLayout myGiftLayout;//（自己）中奖内容信息的显示区域
	
	ProgressDialog loadingDialog; //“进度框”，数据正在加载时，给用户提示
	String shareUrl; // 分享的url
	
	Lottery lottery; //“摇一摇活动”对象Lottery的引用
	/**
	 * Holds LotteryGift items that addGiftViews reads by index; it is a raw list, so each element
	 * is cast.
	 */
	ArrayList gifts; //奖品信息集合
	/**
	 * Five drawable ids in prize-level order; a gift of level n uses index n - 1.
	 */
	private ArrayList giftIcons; //奖品图标id集合
	
	private GestureDetector gestureDetector; //手势监听器，用来监听滑动事件
	
	/**
	 * Created when the activity object is constructed, before onCreate, and given this activity.
	 */
	Handler handler = new ShakeDetailTodayOnceHandler(this);
	
	/**
	 * 本函数功能：判断当前时间与截止期限的天数差
	 * @param endTime	 // 转为Date类型的截止期限
	 * @return int dayDiff //所计算出的差值天数
	 */
	private int daysUntil(Date endTime) {
		// Returns 0 once the end time has passed and at least 1 for any future end, so callers can
		// test for a value above 0 to mean "still running".
		Date currentDate = Calendar.getInstance().getTime();
		long diff = endTime.getTime() - currentDate.getTime(); // 当前时间到结束时间的毫秒数
		if (diff<0) // 已过去了
			return 0;
		// Integer division truncates to whole days. For example, 36 hours left is 129,600,000 ms,
		// and dividing by 86,400,000 gives 1.
		int dayDiff = (int) (diff / (1000 * 3600 * 24));
		// A partial last day still counts as one day left, so 5 hours left gives 1 rather than 0,
		// and the activity is not shown as expired.
		if (dayDiff == 0) { // 一天内
			return 1;
		}
		return dayDiff;
	}
	
	//子类“按钮单击事件”监听器
	private View.OnClickListener shakeClickListener = new ShakeDetailTodayOnceClickListener(this);
	
	/**
	 * 奖品“查看图片”标记的单击事件监听器
	 */
	private View.OnClickListener giftClickListener = new ShakeDetailTodayOnceGiftClickListener(this);
	
	/**
	 * 本函数功能：绑定界面上的控件
	 */
	private void bindViews() {
		titleView=(TextView) findViewById(R.id.shakedetail_tv_title);// 活动标题
		statusView=(TextView) findViewById(R.id.shakedetail_tv_status);// 活动进行中
		shakedTimesView=(TextView) findViewById(R.id.shakedetail_tv_shakedtimes);// xx次签到
		picView = (ImageView) findViewById(R.id.shakedetail_imgv_pic);
		// The poster and the own-prize area start hidden; loadData decides whether the poster is
		// shown.
		picView.setVisibility(View.GONE);
		descView=(TextView) findViewById(R.id.shakedetail_tv_desc);// 活动简介
		giftsLayout = (LinearLayout) findViewById(R.id.shakedetail_layout_gifts);
		myGiftLayout = (LinearLayout) findViewById(R.id.shakedetail_layout_mygift);
		myGiftLayout.setVisibility(View.GONE);
		timeView=(TextView) findViewById(R.id.shakedetail_tv_time);// 时间
		addressView=(TextView) findViewById(R.id.shakedetail_tv_address);// 地址
		
		shakeButton = (Button) findViewById(R.id.shakedetail_btn_toshake);
		// The listener field was built at construction, so it is already non-null here.
		shakeButton.setOnClickListener(shakeClickListener);
	}
	
	//加载界面数据
	private void loadData() {
		AppDataStore ads = AppDataStore.getInstance(this);
		// 根据日期判断
		SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
		Calendar calendar = Calendar.getInstance();

		Date nowDate = calendar.getTime();
		ServiceClient client = new ServiceClient();
		shareUrl = client.getAppDownLoadUrl();
		// Falls back to a fixed address when the client returns null, so shareUrl is never null
		// after this.
		if (shareUrl == null)
			shareUrl = "http://www.shop.example";
		// Stores today's date as year-month-day text under this key on every load, whether or not
		// a lottery extra is present.
		ads.addData("TodaySendOnce",sdf1.format(nowDate) );
		
		// 奖品图标ID
		giftIcons = new ArrayList();
		giftIcons.add(R.drawable.img_pre_gift1);
		giftIcons.add(R.drawable.img_pre_gift2);
		giftIcons.add(R.drawable.img_pre_gift3);
		giftIcons.add(R.drawable.img_pre_gift4);
		giftIcons.add(R.drawable.img_pre_gift5);
		
		// The Lottery is expected under this extra key. Without it, only the poster is hidden; no
		// title bar, status or background load is set up.
		lottery = (Lottery) getIntent().getSerializableExtra("VLotteryActivity");
		if (lottery != null) {
			titleView.setText(lottery.getActivityName()); // 活动名称
			initPageTitle("摇一摇", R.id.shakedetail_include_topbar);// 初始化界面抬头
			
			int endDays = daysUntil(lottery.getEndTime());// 剩余天数
			// endDays is 0 only when the end time is past, so an expired activity gets its shake
			// button disabled and given the greyed background.
			if (endDays > 0) {
				statusView.setText("活动进行中");// 活动状态
			} else {
				statusView.setText("活动已过期");
				shakeButton.setEnabled(false);
				shakeButton.setBackgroundResource(R.drawable.img_btn_shake_unable);
			}
			shakedTimesView.setText(String.valueOf(lottery.getLotteryCount()));// 参与人数
			// Prefixes two full-width spaces as a paragraph indent.
			descView.setText("　　" + lottery.getActivityIntro());
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
			timeView.setText(sdf.format(lottery.getStartTime()) + " 至 \n"
					+ sdf.format(lottery.getEndTime()));
			addressView.setText(lottery.getActivityAddress());
			
			// The poster URL is the configured image base path followed by the lottery's relative
			// picture path.
			if (lottery.getPicUrl() != null) { // 海报
				// 图片显示，
				String picUrl = NetConfig.getNetConfigProperties("ImagePathWeb")
						+ lottery.getPicUrl(); // 图片路径
				AsyncImageLoader loader = new AsyncImageLoader(getApplicationContext());
				Bitmap pic = loader.loadBitmap(0, picView, 
						picUrl, new ShakeDetailTodayOnceImageLoadListener(this));
				// A non-null return means the image was available at once; otherwise the view
				// stays hidden here.
				if (pic != null) { // 设置图片资源
					picView.setImageBitmap(pic);
					picView.setVisibility(View.VISIBLE);
				}
			} else {
				picView.setVisibility(View.GONE);
			}
			// Runs last, after the header fields are filled, and only when a lottery was passed.
			loadDataAsync(); //“异步加载数据”
		} else {
			picView.setVisibility(View.GONE);
		}
	}

	/**
	 * Appends one inflated row per gift to giftsLayout in list order, so a second call adds a
	 * second set of rows. gifts must be filled before this runs. Each gift level must be 1 to 5,
	 * because level n picks icon n - 1 and levelNames[n - 1]; for example, level 1 gives the first
	 * icon and 特等奖：.
	 */
	final void addGiftViews() { // 添加奖品界面
		// 奖品的界面：图标，序号，等级，名称
		String[] levelNames = { "特等奖：", "一等奖：", "二等奖：", "三等奖：", "参与奖：" };
		for (int i = 0; i < gifts.size(); i++) {
			LayoutInflater inflater = LayoutInflater.from(this);
			// 资源id
			View itemLayout = inflater.inflate(R.layout.ui_item_shakegift, null);
			ImageView imgGift = (ImageView) itemLayout
					.findViewById(R.id.itemshakegift_imgv_flag);
			imgGift.setImageResource((Integer) giftIcons.get(((LotteryGift) gifts
					.get(i)).getGiftLevel() - 1));// 奖品资源图标
			// 指示器
			TextView tvIndex = (TextView) itemLayout.findViewById(R.id.itemshakegift_tv_index);
			// The row's position in gifts is written as text; for example, the third gift gets
			// "2".
			tvIndex.setText(i + "");// 奖品集合中的下标
			// 等级ID
			TextView tvId = (TextView) itemLayout.findViewById(R.id.itemshakegift_tv_level);
			tvId.setText(levelNames[(((LotteryGift) gifts.get(i)).getGiftLevel() - 1)]);// 奖品等级ID
			// 名称
			TextView tvName = (TextView) itemLayout.findViewById(R.id.itemshakegift_tv_name);
			tvName.setText(((LotteryGift) gifts.get(i)).getGiftName());// 奖品名称
			
			ImageView imgvview = (ImageView) itemLayout.findViewById(R.id.itemshakegift_imgv_viewtag);// 查看图片标记
			// One shared listener serves the view tag of every row.
			imgvview.setOnClickListener(giftClickListener);
			
			// The view tag is hidden for a gift whose picture URL is null or empty.
			if (TextUtils.isEmpty(((LotteryGift) gifts.get(i)).getPicUrl()))
				imgvview.setVisibility(View.GONE);
			giftsLayout.addView(itemLayout);// 添加的界面itemView
		}
	}

	//异步加载数据
	private void loadDataAsync() {// 异步加载数据
		// A new spinner dialog is created on each call and kept in the package-private
		// loadingDialog field.
		loadingDialog = new ProgressDialog(this);
		loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		loadingDialog.setMessage(getResources().getString(R.string.loading));
		loadingDialog.show();// 显示等待对话框
		// The load thread is given this activity and runs off the UI thread once started.
		ShakeDetailTodayOnceLoadThread td = new ShakeDetailTodayOnceLoadThread(this);
		td.start();
	}

	private void initGestureDetector() {
		gestureDetector = new GestureDetector(this, 
				new ShakeDetailTodayOnceGestureListener(this));
	}

	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {// 先交给手势监听器，再正常分发
		// The detector sees each event before normal dispatch, so gestureDetector must already
		// exist; initGestureDetector sets it in onCreate.
		gestureDetector.onTouchEvent(ev);
		super.dispatchTouchEvent(ev);
		return false;
	}

	@Override
	public void initPageTitle(String text, int pageTitleId) {// 初始化界面抬头
		// The base title setup runs first; after that, the share button is found in titleBar and
		// shown.
		super.initPageTitle(text, pageTitleId);
		Button btn = (Button) titleBar.findViewById(R.id.parttopbar_btn_share);// 分享
		btn.setVisibility(View.VISIBLE);
		btn.setOnClickListener(new ShakeDetailTodayOnceShareClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_shake_detail);
		// 初始化界面上的每个控件
		bindViews();// 绑定控件ID
		// Views are bound before loadData writes to them, and the detector exists before any touch
		// is dispatched.
		initGestureDetector();
		// 加载数据
		loadData();
	}
	
	/**
	 * 创建并返回指定ID的对话框
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		AlertDialog.Builder builder;
		switch (id) {
		// Id 1 builds a login prompt; any other id returns null.
		case 1:
			builder = new AlertDialog.Builder(this);
			dialog = builder
					.setTitle("提示")
					.setMessage("您还没有登录，登录后才能参与摇奖？")
					.setPositiveButton("登录",
							new ShakeDetailTodayOnceLoginDialogListener(this))
					.setNegativeButton("取消",
							new ShakeDetailTodayOnceDismissListener(this)).create();
			break;
			
		default:
			break;
		}
		return dialog; 
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) { // 按下BACK键
			// Back finishes the screen with a slide animation and consumes the key; every other
			// key goes to the base class.
			finish();
			overridePendingTransition(R.anim.slide_bottom_in, R.anim.slide_top_out);
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
}
