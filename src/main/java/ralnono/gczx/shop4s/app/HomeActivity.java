/*
 * Builds the left side menu view for a host Activity: a list of menu titles followed by an
 * expandable contact footer with three phone rows and a location row. The constructor inflates
 * both layouts and wires the contact controls to one shared ContactClickListener. It then picks
 * the menu titles from the LocalApp setting and starts EnterprisePhoneLoader, whose results reach
 * EnterprisePhoneHandler through handler. The package-visible fields are shared state for those
 * helper classes, and slideview animates the menu button.
 */
package ralnono.gczx.shop4s.app;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.AppDataStore;
import ralnono.gczx.tool.NetConfig;

/**
 * 主框架左侧滑动菜单（不是Activity）：菜单列表 + 底部联系我们
 */
public class HomeActivity {
	Activity activity;
	float density;
	/** 联系栏状态 0：收起 1：展开 5：动画中 */
	int menuState;
	boolean expanded;
	int firstVisibleItem;
	View menuButton;
	View itemView;
	ImageView arrowImage;
	View topLayout;
	View buyPhoneLayout;
	View maintainPhoneLayout;
	View helpPhoneLayout;
	View detailLayout;
	TextView buyPhoneText;
	TextView maintainPhoneText;
	TextView helpPhoneText;
	/**
	 * The helper classes treat each element as a RescuePhone, and the list must be set before
	 * handler receives code 2.
	 */
	List enterprisePhones;
	AppDataStore dataStore;
	/**
	 * Built on the constructing thread's Looper, so HomeActivity must be created on the main
	 * thread for phone results to update the views.
	 */
	Handler handler = new EnterprisePhoneHandler(this);
	private View rootView;
	private ListView listView;

	public HomeActivity(Activity activity) {
		this.activity = activity;
		density = activity.getResources().getDisplayMetrics().density;
		dataStore = AppDataStore.getInstance(activity);
		rootView = activity.getLayoutInflater().inflate(R.layout.ui_main_leftmenu, null);
		listView = (ListView) rootView.findViewById(R.id.mainleftmenu_lv);

		// The contact panel is a separate layout attached as a non-selectable list footer, so it
		// scrolls together with the menu items.
		itemView = activity.getLayoutInflater().inflate(R.layout.ui_item_loading, null);
		ContactClickListener contactListener = new ContactClickListener(this);
		menuButton = itemView.findViewById(R.id.itemloading_linlay_menubtn);
		menuButton.setOnClickListener(contactListener);
		itemView.findViewById(R.id.itemloading_linlay_location).setOnClickListener(contactListener);
		buyPhoneLayout = itemView.findViewById(R.id.itemloading_linlay_phone_buycar);
		buyPhoneLayout.setOnClickListener(contactListener);
		maintainPhoneLayout = itemView.findViewById(R.id.itemloading_linlay_phone_maintain);
		maintainPhoneLayout.setOnClickListener(contactListener);
		helpPhoneLayout = itemView.findViewById(R.id.itemloading_linlay_phone_help);
		helpPhoneLayout.setOnClickListener(contactListener);
		arrowImage = (ImageView) itemView.findViewById(R.id.itemloading_imgv_arrow);
		topLayout = itemView.findViewById(R.id.itemloading_linlay_top);
		detailLayout = itemView.findViewById(R.id.itemloading_linlay_detail);
		buyPhoneText = (TextView) itemView.findViewById(R.id.itemloading_tv_phone_buycar);
		maintainPhoneText = (TextView) itemView.findViewById(R.id.itemloading_tv_phone_maintain);
		helpPhoneText = (TextView) itemView.findViewById(R.id.itemloading_tv_phone_help);

		String[] items = {"选车购车", "车型展厅", "促销信息", "活动招募", "用车养车", "售后活动", "保养预约", "车辆置换",
				"我的二手车", "更多", "功能介绍", "用户中心", "清除缓存", "关于我们"};
		// When LocalApp is anything other than "1", the array grows from 14 to 15 entries and "商城"
		// becomes the last item. The property must not be null here, or equals throws.
		if (!NetConfig.getNetConfigProperties("LocalApp").equals("1")) {
			items = Arrays.copyOf(items, 15);
			items[14] = "商城";
		}
		// Footers are added before setAdapter because older ListView versions reject addFooterView
		// once an adapter is set.
		listView.addFooterView(itemView, null, false);
		listView.setAdapter(new MenuAdapter(this, activity, 1, items));
		listView.setOnScrollListener(new ListScrollListener(this));
		new EnterprisePhoneLoader(this).start();
	}

	public View getView() {
		return rootView;
	}

	/** 菜单列表动画（菜单收起、打开新界面前） */
	public void AnimListview() {
		listView.startAnimation(AnimationUtils.loadAnimation(activity, android.R.anim.fade_in));
	}

	/** 联系栏按钮上下滑动 */
	void slideview(float from, float to) {
		// Moves only vertically, from from to to pixels relative to the button's laid-out
		// position, over 500 ms, overshooting the end before it settles. View animation does not
		// change the layout position; SlideAnimationListener is given the end value first, then
		// the start value.
		TranslateAnimation animation = new TranslateAnimation(0.0f, 0.0f, from, to);
		animation.setInterpolator(new OvershootInterpolator());
		animation.setDuration(500);
		animation.setAnimationListener(new SlideAnimationListener(this, to, from));
		menuButton.startAnimation(animation);
	}
}
