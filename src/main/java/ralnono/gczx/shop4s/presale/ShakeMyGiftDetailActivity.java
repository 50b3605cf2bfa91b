/*
 * Shows the details of one prize the user has won, reusing the shake detail layout. onCreate binds
 * the views, showing the own-prize area and hiding the other-prizes area. loadData then fills
 * every field from the LotteryActivity passed in the Intent and starts the poster load. The shake
 * button and the prize picture share one click listener, while the share button in the title bar
 * gets its own listener.
 */
package ralnono.gczx.shop4s.presale;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import ralnono.gczx.model.LotteryActivity;
import ralnono.gczx.shop4s.app.BasicActivity;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.AsyncImageLoader;
import ralnono.gczx.tool.NetConfig;

public class ShakeMyGiftDetailActivity extends BasicActivity {
	// 您获得了
	private LinearLayout myGiftLayout; // 您获得了**,信息显示区域
	private LinearLayout bottomLayout; // 其他奖品，

	private TextView giftLevelView, // 等级
			giftNameView; // 奖品名称

	private ImageView giftView; // 奖品图片

	private TextView titleView, // 活动标题
			statusView, // “活动进行中”
			shakedTimesView, // “xx次已摇”
			timeView, //时间
			addressView, //地址
			descView; // 活动简介

	private ImageView picView; // 海报
	private LinearLayout giftsLayout;// 所有奖品信息显示区域

	private Button shakeButton;// 摇一摇按钮
	
	/**
	 * Set from the Intent in loadData; it is package-visible to the helper classes built with this
	 * activity.
	 */
	LotteryActivity result;
	
	private Handler handler = new ShakeMyGiftDetailHandler(this);

	/**
	 * Five labels in prize-level order; level n uses index n - 1.
	 */
	private String[] levelNames;
	private ArrayList giftIcons;
	
	/**
	 * 摇一摇按钮与"查看礼品图片"按钮的单击事件监听器
	 */
	private View.OnClickListener clickListener = new ShakeMyGiftDetailClickListener(this);
	
	
	/**
	 * 本函数功能：判断当前时间与截止期限的天数差
	 * @param endTime	 // 转为Date类型的截止期限
	 * @return int dayDiff //所计算出的差值天数
	 */
	private int daysUntil(Date endTime) {
		// Returns 0 only after the end time. For example, 10 hours left is 36,000,000 ms, which
		// divides to 0 days and is then raised to 1.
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
	 * 本函数功能：绑定界面上的控件
	 */
	private void bindViews() {
		titleView = (TextView) findViewById(R.id.shakedetail_tv_title);// 活动标题
		statusView = (TextView) findViewById(R.id.shakedetail_tv_status);
		shakedTimesView = (TextView) findViewById(R.id.shakedetail_tv_shakedtimes);// xx次签到
		picView = (ImageView) findViewById(R.id.shakedetail_imgv_pic);
		descView = (TextView) findViewById(R.id.shakedetail_tv_desc);// 活动简介
		giftsLayout = (LinearLayout) findViewById(R.id.shakedetail_layout_gifts);
		myGiftLayout = (LinearLayout) findViewById(R.id.shakedetail_layout_mygift);
		// Unlike the one-shot detail screen, this screen shows the own-prize area and hides the
		// bottom area.
		myGiftLayout.setVisibility(View.VISIBLE);
		timeView = (TextView) findViewById(R.id.shakedetail_tv_time);// 时间
		addressView = (TextView) findViewById(R.id.shakedetail_tv_address);// 地址

		shakeButton = (Button) findViewById(R.id.shakedetail_btn_toshake);
		shakeButton.setOnClickListener(clickListener);
		
		giftLevelView = (TextView) findViewById(R.id.shakedetail_tv_giftlevel);//等级
		// Draws the level and the name in synthetic bold through the text paint.
		giftLevelView.getPaint().setFakeBoldText(true);
		giftNameView = (TextView) findViewById(R.id.shakedetail_tv_giftname);//名称
		giftNameView.getPaint().setFakeBoldText(true);
		
		giftView = (ImageView) findViewById(R.id.shakedetail_imgv_giftview);
		// This is the same listener as the shake button's, so it receives clicks from both views.
		giftView.setOnClickListener(clickListener);
		
		bottomLayout = (LinearLayout) findViewById(R.id.shakedetail_layout_bottom);// 其他奖品
		bottomLayout.setVisibility(View.GONE);// 其他奖品
	}

	/**
	 * 本函数功能：加载界面相关信息
	 */
	private void loadData() {
		
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
		// 奖品图标资源ID
		giftIcons = new ArrayList();
		giftIcons.add(R.drawable.img_pre_gift1);
		giftIcons.add(R.drawable.img_pre_gift2);
		giftIcons.add(R.drawable.img_pre_gift3);
		giftIcons.add(R.drawable.img_pre_gift4);
		giftIcons.add(R.drawable.img_pre_gift5);
		
		levelNames = new String[] { "特等奖！", "一等奖！", "二等奖！","三等奖！", "参与奖！" };
		// result is read directly in the lines below, so the Intent has to carry a LotteryActivity
		// under this key.
		result = (LotteryActivity) getIntent().getSerializableExtra("VUserLotteryResult");
			titleView.setText(result.getActivityName());// 活动名称
			initPageTitle("中奖详情", R.id.shakedetail_include_topbar);// 初始化界面抬头
			// This only sets the status text; the shake button stays enabled even when the
			// activity has ended.
			int endDays = daysUntil(result.getEndTime());// 剩余天数
			if (endDays > 0) {
				statusView.setText("活动进行中");// 活动状态
			} else {
				statusView.setText("活动已过期");
			}
			// 中奖详情
			giftLevelView.setText(levelNames[result.getGiftLevel() - 1]); //等级ID
			giftNameView.setText(result.getGiftName()); //名称
			shakedTimesView.setText(String.valueOf(result.getLotteryCount()));// 次已摇
			descView.setText(result.getActivityIntro());
			timeView.setText(sdf.format(result.getStartTime()) + " 至 \n"
					+ sdf.format(result.getEndTime()));
			addressView.setText(result.getActivityAddress());
			// The prize picture view is hidden when the gift has an empty or null picture URL.
			if (TextUtils.isEmpty(result.getGiftPicUrl())) // 奖品图标
				giftView.setVisibility(View.GONE);

			// 图片显示，
			String picUrl = NetConfig
					.getNetConfigProperties("ImagePathWeb") + result.getActivityPicUrl(); // 图片路径
			AsyncImageLoader loader = new AsyncImageLoader(
					getApplicationContext());
			Bitmap bitmap = loader.loadBitmap(0, picView, 
					picUrl, new ShakeMyGiftDetailImageCallback(this));
			// A bitmap that is available at once is set on the view directly.
			if (bitmap != null) {
				picView.setImageBitmap(bitmap);
			}
	}

	@Override
	public void initPageTitle(String pageTitle, int titleBarId) { // 初始化界面抬头
		super.initPageTitle(pageTitle, titleBarId);
		Button btn = (Button) titleBar.findViewById(R.id.parttopbar_btn_share);
		btn.setVisibility(View.VISIBLE);
		btn.setOnClickListener(new ShakeMyGiftShareClickListener(this));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Uses the same layout as the one-shot detail screen; bindViews then changes which areas
		// are visible.
		setContentView(R.layout.ui_shake_detail);
		bindViews();// 绑定控件ID
		loadData();//加载页面数据
	}
}
