/*
 * Shows one shake-lottery activity passed in the intent under "VLotteryActivity": title, running
 * or expired status, shake count, intro, start and end time, address and an optional picture. It
 * then starts ShakeDetailLoadThread behind a spinner to fetch the prizes, and the handler and
 * showGifts build one row per prize in the prize area. The share button on the title bar and the
 * shake button use listeners that receive this activity. Dialog id 1 asks the user to log in
 * before taking part.
 */
package ralnono.gczx.shop4s.presale;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import ralnono.gczx.api.ServiceClient;
import ralnono.gczx.model.Lottery;
import ralnono.gczx.model.LotteryGift;
import ralnono.gczx.shop4s.app.BasicActivity;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.AsyncImageLoader;
import ralnono.gczx.tool.NetConfig;

// 促销活动--摇一摇详情界面
public class ShakeDetailActivity extends BasicActivity {
	
	public static boolean isActive = false;
	// 控件对象
	private TextView titleView;  // 标题控件
	private TextView statusView;  // 活动进行状态
	private TextView shakeCountView;  // 已摇次数
	private ImageView picView;  // 活动图片
	private TextView descView;  // 活动描述
	private LinearLayout giftsLayout;  // 奖品清单区
	private LinearLayout myGiftLayout;  // 奖品领取方案显示区
	private TextView timeView;  // 活动时间
	private TextView addressView;  // 活动地址
	private Button shakeButton;  // 摇一摇按钮
	// 当前待显示的活动对象
	Lottery lottery;
	// 奖品列表
	ArrayList gifts;
	/**
	 * Five drawable ids, looked up by prize level minus one.
	 */
	private ArrayList giftIcons;
	// 等待框
	ProgressDialog loadingDialog;
	// 初始化消息处理对象
	Handler handler = new ShakeDetailHandler(this);
	// 摇一摇按钮点击事件监听器
	private View.OnClickListener shakeClickListener = new ShakeDetailClickListener(this);
	// 礼品图片点击事件监听器
	private View.OnClickListener giftClickListener = new ShakeGiftImageClickListener(this);
	
	String shareUrl;
	
	// 得到某个日期距今的天数(今天不算在内，以天为单位向上取整)
	private int getRemainDays(Date date) {
		
		Date currentDate = Calendar.getInstance().getTime();
		int remainDays;
		
		long minus = date.getTime() - currentDate.getTime();
		
		if (minus < 0) {
			remainDays = 0;
		}
		else {
			// Truncating division by one day: 40 hours left gives 1, 100 hours gives 4.
			remainDays = (int)(minus / (1000 * 24 * 60 * 60));
			if (remainDays == 0) {
				remainDays = 1;
			}
		}
		
		return remainDays;
		
	}
	// 初始化界面组件
	private void initViews() {
		
		titleView = (TextView)findViewById(R.id.shakedetail_tv_title);
		statusView = (TextView)findViewById(R.id.shakedetail_tv_status);
		shakeCountView = (TextView)findViewById(R.id.shakedetail_tv_shakedtimes);
		picView = (ImageView)findViewById(R.id.shakedetail_imgv_pic);
		// The picture stays hidden until a bitmap is available.
		picView.setVisibility(View.GONE);
		descView = (TextView)findViewById(R.id.shakedetail_tv_desc);
		giftsLayout = (LinearLayout)findViewById(R.id.shakedetail_layout_gifts);
		myGiftLayout = (LinearLayout)findViewById(R.id.shakedetail_layout_mygift);
		myGiftLayout.setVisibility(View.GONE);
		timeView = (TextView)findViewById(R.id.shakedetail_tv_time);
		addressView = (TextView)findViewById(R.id.shakedetail_tv_address);
		shakeButton = (Button)findViewById(R.id.shakedetail_btn_toshake);
		shakeButton.setOnClickListener(shakeClickListener);
		
	}
	// 初始化业务数据
	private void initData() {
		
		// 初始化礼品等级图标列表
		giftIcons = new ArrayList();
		// Order matters: position 0 is level 1 and position 4 is level 5, matching the levels
		// array in showGifts.
		giftIcons.add(Integer.valueOf(R.drawable.img_pre_gift1));
		giftIcons.add(Integer.valueOf(R.drawable.img_pre_gift2));
		giftIcons.add(Integer.valueOf(R.drawable.img_pre_gift3));
		giftIcons.add(Integer.valueOf(R.drawable.img_pre_gift4));
		giftIcons.add(Integer.valueOf(R.drawable.img_pre_gift5));
			
		// 读取待加载的活动数据
		Intent intent = getIntent();
		lottery = (Lottery)intent.getSerializableExtra("VLotteryActivity");
		
		ServiceClient client = new ServiceClient();
		// The share link is read once here; if it is null, a fixed default address is used
		// instead.
		shareUrl = client.getAppDownLoadUrl();
		
		// 如果落地页地址为空，则给一个默认值
		shareUrl = (shareUrl == null) ? "http://www.app-download.example" : shareUrl;
		
		// Display and the prize load only happen when a lottery was passed; otherwise only the
		// picture is kept hidden.
		if (lottery != null) {
		
			// 显示各种信息
			titleView.setText(lottery.getActivityName());
			// 设置标题栏
			initPageTitle("摇一摇", R.id.shakedetail_include_topbar);
			
			// 读取活动是否过期
			if (getRemainDays(lottery.getEndTime()) > 0) {
				// Any non-negative remainder gives at least 1, so the activity counts as running
				// until its end instant.
				statusView.setText("活动进行中");
			}
			else {
				statusView.setText("活动已过期");
				// Once expired, the shake button is disabled and switched to its disabled
				// background.
				shakeButton.setEnabled(false);
				shakeButton.setBackgroundResource(R.drawable.img_btn_shake_unable);
			}
			
			shakeCountView.setText(String.valueOf(lottery.getLotteryCount()));
			// A full-width space prefix indents the intro's first line.
			descView.setText("　　" + lottery.getActivityIntro());
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
			// The start time, "至" and a line break come first, then the end time on the next line.
			timeView.setText(sdf.format(lottery.getStartTime()) + " 至 \n" + sdf.format(lottery.getEndTime()));
			addressView.setText(lottery.getActivityAddress());
			
			// 图片加载选择
			if (lottery.getPicUrl() != null) {
				
				// The full picture address is the configured "ImagePathWeb" base followed by the
				// lottery's relative path.
				String abs = NetConfig.getNetConfigProperties("ImagePathWeb");
				String picUrl = abs + lottery.getPicUrl();
				AsyncImageLoader aload = new AsyncImageLoader(this.getApplicationContext());
				// A non-null return is shown at once; on a null return the picture stays hidden,
				// and ShakeDetailImageLoadListener is handed to the loader.
				Bitmap bitmap = aload.loadBitmap(0, picView, picUrl, new ShakeDetailImageLoadListener(ShakeDetailActivity.this));
				
				if (bitmap != null) {
					
					picView.setImageBitmap(bitmap);
					picView.setVisibility(View.VISIBLE);
					
				}
				
			}
			else {
				
				picView.setVisibility(View.GONE);
				
			}

			// 读取奖品信息项
			loadData();
			
		}
		else {
			picView.setVisibility(View.GONE);
		}
		
	}	
	// 读取奖品信息项
	final void showGifts() {
		
		// Prize levels must be 1 to 5: level 1 maps to index 0 here and in giftIcons, so level 3
		// shows img_pre_gift3 and "二等奖：".
		String[] levels = {"特等奖：", "一等奖：", "二等奖：", "三等奖：", "参与奖："};
		
		// Rows are appended to giftsLayout without clearing it, so each call adds another full set
		// of rows.
		for (int i=0; i<gifts.size(); i++) {
			
			View giftView = LayoutInflater.from(this).inflate(R.layout.ui_item_shakegift, null);
			// 设置等级图标
			ImageView imgv_flag = (ImageView)giftView.findViewById(R.id.itemshakegift_imgv_flag);
			imgv_flag.setImageResource((Integer)giftIcons.get(((LotteryGift)gifts.get(i)).getGiftLevel()-1));
			// 设置等级描述
			TextView tv_index = (TextView)giftView.findViewById(R.id.itemshakegift_tv_index);
			// The index text shows the zero-based position i, not the prize level.
			tv_index.setText(String.valueOf(i));
			TextView tv_level = (TextView)giftView.findViewById(R.id.itemshakegift_tv_level);
			tv_level.setText(levels[((LotteryGift)gifts.get(i)).getGiftLevel()-1]);
			// 设置奖品名称
			TextView tv_name = (TextView)giftView.findViewById(R.id.itemshakegift_tv_name);
			tv_name.setText(((LotteryGift)gifts.get(i)).getGiftName());
			// 设置查看图片视图
			ImageView img_view = (ImageView)giftView.findViewById(R.id.itemshakegift_imgv_viewtag);
			// All rows share one listener; the view icon is hidden below when the prize has no
			// picture URL.
			img_view.setOnClickListener(giftClickListener);
			
			if (TextUtils.isEmpty(((LotteryGift)gifts.get(i)).getPicUrl())) {
				img_view.setVisibility(View.GONE);
			}
			
			giftsLayout.addView(giftView);
			
		}
		
	}
	// 加载数据
	private void loadData() {
		
		// Kept in the field so the handler can dismiss it when ShakeDetailLoadThread reports back.
		loadingDialog = new ProgressDialog(this);
		loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		loadingDialog.setMessage(getResources().getString(R.string.loading));
		loadingDialog.show();
		
		ShakeDetailLoadThread loadThread = new ShakeDetailLoadThread(this);
		loadThread.start();
		
	}
	
	/**
	 * After base title setup, the share button on the title bar is made visible and bound to this
	 * activity's share listener.
	 */
	public void initPageTitle(String title, int titleBarId) {
		
		super.initPageTitle(title, titleBarId);
		
		Button shareButton = (Button)titleBar.findViewById(R.id.parttopbar_btn_share);
		shareButton.setVisibility(View.VISIBLE);
		shareButton.setOnClickListener(new ShakeDetailShareClickListener(this));
		
	}	

	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_shake_detail);
		
		initViews();
		initData();

	}
	
	/**
	 * Only id 1 builds a dialog, a login prompt whose buttons use this activity's login and
	 * dismiss listeners; any other id returns null.
	 */
	protected Dialog onCreateDialog(int id) {
		
		Dialog dialog = null;
		
		switch (id) {
		
		case 1:
			
			dialog = new AlertDialog.Builder(this)
						.setTitle("提示")
						.setMessage("您还没有登录，登录后才能参与摇奖？")
						.setPositiveButton("登录", new ShakeDetailLoginDialogListener(this))
						.setNegativeButton("取消", new ShakeDetailDismissListener(this))
						.create();			
			break;
			
		}
		
		return dialog;
		
	}
	
}
