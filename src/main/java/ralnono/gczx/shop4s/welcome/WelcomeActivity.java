/*
 * Shows the welcome screen. It lays out the background and an animated up arrow, starts the arrow
 * fade timer, routes touches to a swipe-up gesture detector, records network availability and
 * starts InitDataThread. On each resume it offers the network-settings dialog (id 3) when offline,
 * or checks AppUpdater and offers the update dialog (id 4). Dialogs are built through
 * onCreateDialog, and the fade timer is cancelled on destroy.
 */
package ralnono.gczx.shop4s.welcome;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ralnono.gczx.model.EnterpriseBranch;
import ralnono.gczx.shop4s.app.BasicActivity;
import ralnono.gczx.shop4s.app.LingApplication;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.DrawableUtil;
import ralnono.gczx.tool.ImageCache;
import ralnono.gczx.update.AppUpdater;

public class WelcomeActivity extends BasicActivity {
	EnterpriseBranch enterpriseInfo;
	private LinearLayout bottomLayout;
	private FrameLayout backgroundLayout;
	private AnimationDrawable arrowAnimation;
	private GestureDetector gestureDetector;
	Handler handler = new AutoUpdateHandler(this);
	AppUpdater updateManager;
	ImageView upArrow;
	/**
	 * The timer sets this to null itself when it finishes, so onDestroy cancels only a timer that
	 * is still running.
	 */
	FadeCountDownTimer fadeTimer;
	private Animation slideAnimation;

	private void initViews() {
		// 欢迎界面动画设置
		slideAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_top_out);

		backgroundLayout = (FrameLayout) findViewById(R.id.welcome_layout_container);
		bottomLayout = (LinearLayout) findViewById(R.id.welcome_layout_bl);

		upArrow = (ImageView) findViewById(R.id.welcome_imgv_up);
		// The arrow's background must be an AnimationDrawable, or this cast fails.
		arrowAnimation = (AnimationDrawable) upArrow.getBackground();
		upArrow.setOnClickListener(new ImageClickListener(this));

		bottomLayout.setOnClickListener(new ContainerClickListener(this));

		// Runs for 90 s at a 50 ms interval, which is about 1800 ticks of the arrow fade.
		fadeTimer = new FadeCountDownTimer(this, 90000, 50);
		fadeTimer.start();
	}

	private void setupContent() {
		// Prefers the bitmap already held by the application and falls back to the cached
		// load_welcome image. If neither exists, the layout background is left unchanged.
		if (LingApplication.welcomeBitmap != null) {
			backgroundLayout.setBackgroundDrawable(DrawableUtil.getInstance()
					.bitmapToDrawable(LingApplication.welcomeBitmap));
		} else {
			ImageCache imgCache = new ImageCache(getApplicationContext());
			Bitmap welcomeBmp = imgCache.getBitmap("load_welcome");
			if (welcomeBmp != null)
				backgroundLayout.setBackgroundDrawable(DrawableUtil.getInstance()
						.bitmapToDrawable(welcomeBmp));
		}

		// The detector must exist before touches arrive, because dispatchTouchEvent and
		// onTouchEvent call it directly.
		initGestureDetector();

		// The network flag is stored during onCreate, so it is already set when onResume reads it.
		LingApplication.setHavNetWork(isNetworkAvailable(getApplicationContext()));

		startInitThread();
	}

	private void startInitThread() {
		InitDataThread initThread = new InitDataThread(this);
		initThread.start();
	}

	private void initGestureDetector() {
		gestureDetector = new GestureDetector(this,
				new SwipeUpGestureListener(this));
	}

	// 分发屏幕触摸监听事件
	public boolean dispatchTouchEvent(MotionEvent motionevent) {
		// Each touch goes to the gesture detector first, so a swipe is seen anywhere on the
		// screen. Normal dispatch to the views then continues.
		gestureDetector.onTouchEvent(motionevent);
		super.dispatchTouchEvent(motionevent);
		return false;
	}

	/**
	 * initViews must run before setupContent, because setupContent sets the background on the
	 * layout that initViews looks up.
	 */
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.ui_welcome_dh);

		initViews();
		setupContent();
	}

	/**
	 * Only ids 3 and 4 build a dialog, and any other id returns null.
	 */
	protected Dialog onCreateDialog(int id) {
		AlertDialog alertdialog = null;
		switch (id) {
		case 3:
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("网络状态");
			builder.setMessage("当前网路不可用，是否设置网络？");
			builder.setPositiveButton("设置",
					new NetworkDialogSettingsListener(this));
			builder.setNegativeButton("稍后再说",
					new NetworkDialogLaterListener(this));
			alertdialog = builder.create();
			break;

		case 4:
			AlertDialog.Builder builder_updatetip = new AlertDialog.Builder(
					this);
			builder_updatetip.setTitle(R.string.soft_update_title)
					.setMessage(R.string.soft_update_info)
					.setPositiveButton(R.string.soft_update_updatebtn,
							new UpdateDialogDownloadListener(this))
					.setNegativeButton(R.string.soft_update_later,
							new UpdateDialogLaterListener(this));
			alertdialog = builder_updatetip.create();
			break;
		}

		return alertdialog;
	}

	protected void onDestroy() {
		super.onDestroy();
		// fadeTimer is null when the timer has already finished and cleared itself.
		if (fadeTimer != null) {
			fadeTimer.cancel();
		}
	}

	protected void onResume() {
		super.onResume();
		// Reads the stored network flag on every resume. When online, a new AppUpdater is created
		// each time, and dialog 4 appears when isAppUpdate reports an update.
		if (LingApplication.isHavNetWork()) {
			updateManager = new AppUpdater(this);
			if (updateManager.isAppUpdate()) {
				showDialog(4);
			}
		} else {
			// When offline, shows the network-settings dialog, whose buttons go to
			// NetworkDialogSettingsListener and NetworkDialogLaterListener.
			showDialog(3);
		}
	}

	public boolean onTouchEvent(MotionEvent event) {
		// Touches that reach the activity itself go only to the gesture detector, and its return
		// value reports whether it handled them.
		return gestureDetector.onTouchEvent(event);
	}
}
