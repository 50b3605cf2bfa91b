/*
 * Builds the main screen on MainSlideLayout: a HomeActivity view as the slide-out menu and an
 * AppState view as the main page, with GIF start and end forwarded to AppState.
 */
package ralnono.gczx.uc;

import ralnono.gczx.shop4s.app.AppState;
import ralnono.gczx.shop4s.app.HomeActivity;
import ralnono.gczx.shop4s.app.MainFrameActivity;

/**
 * 主框架：左侧滑动菜单，右侧首页
 */
public class MainFrameView extends MainSlideLayout {
	public AppState welcomeView;

	public MainFrameView(MainFrameActivity activity) {
		super(activity);
		// Order matters: MainSlideLayout treats child 0 as the menu and child 1 as the main page.
		menuView = new HomeActivity(activity);
		addView(menuView.getView());
		welcomeView = new AppState(activity, this);
		addView(welcomeView.getView());
	}

	public void initScreenSize(int width, int height) {
		// The menu takes four fifths of the width, e.g. 720 gives 576; requestLayout remeasures
		// with it.
		menuWidth = width * 4 / 5;
		requestLayout();
	}

	/** 可在任意线程调用：只发送消息 */
	public void startGif() {
		welcomeView.startFlashNew();
	}

	public void endGif() {
		welcomeView.endFlashNew();
	}
}
