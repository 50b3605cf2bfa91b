/*
 * Hosts the main screen: it builds a MainFrameView sized to the display and starts a startup-info
 * loader and a picture preloader. Each resume checks the network, checks for app updates once per
 * instance, and schedules the GIF animation. The preloader path ends in loadImage. loadImage gets
 * a welcome or index picture from ImageCache or the server and publishes it on LingApplication.
 * For a changed welcome picture, loadImage also posts message 3 to handler. Dialogs 0, 5 and 6 are
 * shown from this class, and onCreateDialog also builds dialog 3.
 */
package ralnono.gczx.shop4s.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.Timer;

import ralnono.gczx.model.EnterpriseBranch;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.AppDataStore;
import ralnono.gczx.tool.DataStreamUtil;
import ralnono.gczx.tool.ImageCache;
import ralnono.gczx.tool.NetConfig;
import ralnono.gczx.uc.MainFrameView;
import ralnono.gczx.update.AppUpdater;

public class MainFrameActivity extends BasicActivity {

	/**
	 * Set to the most recently created instance in onCreate; being static, it is reachable from
	 * outside the activity and outlives that instance's lifecycle.
	 */
	public static Activity currentActivity;
	MainFrameView contentView;
	AppUpdater updateChecker;

	/**
	 * 是否已经进行过更新检测
	 */
	private boolean updateChecked;
	private String userGuid;
	private AppDataStore dataStore;
	/**
	 * Created in onResume and cancelled in onPause; a cancelled java.util.Timer cannot schedule
	 * again, so every resume needs a fresh one.
	 */
	private Timer gifTimer;
	ArrayList welcomePics;
	EnterpriseBranch enterpriseInfo;
	ArrayList indexPics;
    @SuppressLint("HandlerLeak")
	Handler handler = new IndexPicHandler(this);
	/**
	 * 从服务器加载图片
	 * 
	 * @param picType
	 *            图片类型（1：欢迎图片，2：主页图片）
	 * @param picUrl
	 *            图片相对地址
	 */
	final void loadImage(int picType, String picUrl) {
		// Prefixes the configured image base address to build the full URL; the cache key below is
		// only the last path segment, e.g. a relative "pics/w2.jpg" gives the key "w2.jpg".
		picUrl = NetConfig.getNetConfigProperties("ImagePathWeb") + picUrl;
		boolean needUpdate = false;
		ImageCache cache = new ImageCache(getApplicationContext());
		String path = new File(picUrl).getName();
		switch (picType) {
		case 1:
			// welcome
			String welcome = (String) dataStore.getData("load_welcome",
					String.class);
			// A new welcome file name is recorded and marks the image for immediate display; a
			// name equal to the stored one leaves needUpdate false.
			if (!path.equals(welcome)) {
				dataStore.addData("load_welcome", path);
				needUpdate = true;
			}
			break;
		case 2:
			// index
			String index = (String) dataStore.getData("load_index",
					String.class);
			// The index name is recorded the same way but never sets needUpdate, so index changes
			// are not posted to handler.
			if (!path.equals(index)) {
				dataStore.addData("load_index", path);
			}
			break;
		default:
			break;
		}
		// The cache is checked by file name first; only a miss triggers a download through
		// DataStreamUtil.
		Bitmap image = cache.getBitmap(path);
		if (image == null) {
			image = DataStreamUtil.decodeBitmap(picUrl);
			if (image != null) {
				cache.putBitmap(path, image);
				// Besides the file-name key, the bitmap is also cached under the fixed key
				// "load_welcome" or "load_index", so the latest picture of each type can be found
				// without knowing its file name.
				cache.putBitmap(picType == 1 ? "load_welcome" : "load_index", image);
				switch (picType) {
				case 1:
					LingApplication.welcomeBitmap = image;
					break;
				// Any type other than 1, including unknown ones, lands in indexBitmap.
				default:
					LingApplication.indexBitmap = image;
					break;
				}
			}
		} else {
			switch (picType) {
			case 1:
				LingApplication.welcomeBitmap = image;
				break;
			default:
				LingApplication.indexBitmap = image;
				break;
			}
		}

		// Only a type-1 picture whose name changed and that was actually obtained reaches handler
		// as message 3.
		if (image != null && needUpdate) {
			handler.obtainMessage(3, image).sendToTarget();
		}
	}
	
	private void startPreloading(){
		new IndexPicLoader(this).start();
	}
	
	
	/**
	 * 计算主界面列数
	 * 
	 * @return
	 */
	final int getColumnCount() {
		DisplayMetrics metric = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(metric);
		// 设备宽度（屏幕分辨率）
		int deviceWidth = metric.widthPixels;
		// Widths above 480 px get 3 columns, all others 4: a 720 px screen returns 3, a 480 px
		// screen returns 4.
		if (deviceWidth > 480) {
			return 3;
		} else {
			return 4;
		}
	}
	
	private void startSyncTask(){
		new StartupInfoLoader(this).start();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		contentView = new MainFrameView(this);
		setContentView(contentView);
		LingApplication.setHavNetWork(isNetworkAvailable(getApplicationContext()));
		// 更新界面大小
		Display display = getWindowManager().getDefaultDisplay();
		@SuppressWarnings("deprecation")
		int width = display.getWidth();
		@SuppressWarnings("deprecation")
		int height = display.getHeight();
		contentView.initScreenSize(width, height);
		// The startup-info loader starts before userGuid and dataStore are read.
		startSyncTask();

		currentActivity = this;
		AppDataStore store = AppDataStore.getInstance(this);
		userGuid = (String) store.getData("userguid",
				String.class);
		// A missing saved user id becomes an empty string, so userGuid is not null after onCreate.
		if (userGuid == null) {
			userGuid = "";
		}
		// dataStore must be assigned before the preloader starts, because loadImage reads and
		// writes it from that thread.
		dataStore = AppDataStore.getInstance(getApplicationContext());
		// 启动时从服务器更新欢迎图片和主页图片
		startPreloading();

	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		// Ids without a case here return null.
		switch (id) {
		case 0:
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("友情提示").setMessage("您真的要退出吗？").setCancelable(false)
					.setPositiveButton("确定", new ExitAppListener(this))
					.setNegativeButton("取消", new MainFrameDialogCancelListener(this));
			dialog = builder.create();
			break;
		case 5:
			AlertDialog.Builder networkBuilder = new AlertDialog.Builder(this);
			networkBuilder
					.setTitle("网络状态")
					.setMessage("当前网路不可用，是否设置网络？")
					.setPositiveButton("设置", new NetworkSettingsListener(this))
					.setNegativeButton("稍后再说", new MainFrameCancelDismissListener(this));
			dialog = networkBuilder.create();
			break;
		case 6:
			AlertDialog.Builder updateBuilder = new AlertDialog.Builder(this);
			updateBuilder
					.setTitle(R.string.soft_update_title)
					.setMessage(R.string.soft_update_info)
					.setPositiveButton(R.string.soft_update_updatebtn,
							new UpdateDownloadListener(this))
					.setNegativeButton(R.string.soft_update_later,
							new MainFrameDismissListener(this));
			dialog = updateBuilder.create();
			break;
		case 3:
			AlertDialog.Builder clearCacheBuilder = new AlertDialog.Builder(this);
			clearCacheBuilder.setTitle("提示").setMessage("确定清除缓存数据？")
					.setPositiveButton("确定", new ClearCacheListener(this))
					.setNegativeButton("取消", new MainFrameCloseListener(this));
			dialog = clearCacheBuilder.create();
			break;
		}
		return dialog;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed and replaced by the exit confirmation, dialog 0, so the key itself
		// never finishes the activity.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// 拦截返回键
			showDialog(0);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();

		contentView.endGif();
		// Pairs with the Timer created in onResume; cancelling it stops a pending GifStartTask
		// from firing after the pause.
		gifTimer.cancel();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (LingApplication.isHavNetWork()) {
			// updateChecked limits the update check to once per activity instance, while the
			// no-network dialog 5 appears on every resume without connectivity.
			if (!updateChecked) {
				updateChecker = new AppUpdater(this);
				if (updateChecker.isAppUpdate()) {
					showDialog(6);
				}
				updateChecked = true;
			}
		} else {
			showDialog(5);
		}
		gifTimer = new Timer();
		// GifStartTask runs 500 ms after resume on the timer's own background thread.
		gifTimer.schedule(new GifStartTask(this), 500);
	}
}
