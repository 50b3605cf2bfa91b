/*
 * Process-wide application object. On start it runs the shared initializer, then registers with
 * JPush, using the enterprise ID from the network config as the alias. On termination it stops the
 * polling service. Static fields hold flags and bitmaps that any screen can read or replace.
 */
package ralnono.gczx.shop4s.app;

import android.app.Application;
import android.graphics.Bitmap;

import cn.jpush.android.api.JPushInterface;
import ralnono.gczx.service.PollingAlarmScheduler;
import ralnono.gczx.service.PollingService;
import ralnono.gczx.tool.NetConfig;

public class LingApplication extends Application{
	public static boolean appStarted=false;
	public static Bitmap indexBitmap;
	public static Bitmap welcomeBitmap;
	/**
	 * Network availability flag, read and written only through the static accessors below, so
	 * every screen sees the same value.
	 */
	private static boolean havNetWork;
    private static String TAG=LingApplication.class.getSimpleName();
    
	public static boolean isHavNetWork() {
		return havNetWork;
	}


	public static void setHavNetWork(boolean isHavNetWork) {
		havNetWork = isHavNetWork;
	}


	@Override
	public void onCreate() { 
		super.onCreate();
		AppInitializer.getInstance().init(getApplicationContext());
		 String entId = NetConfig.getNetConfigProperties("EntID");
		 // The alias comes from the "EntID" property, and the push library is initialised only
		 // after the alias and the debug mode are set.
		 JPushInterface.setAliasAndTags(this.getApplicationContext(), entId, null);
	     JPushInterface.setDebugMode(true);
	     JPushInterface.init(this.getApplicationContext());
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
	}

	@Override
	public void onTerminate() {
		// 程序终止的时候执行
		PollingAlarmScheduler.stopPollingService(getApplicationContext(),
				PollingService.class, "com.lcf.service.PollingService");
		super.onTerminate();
	}

}
