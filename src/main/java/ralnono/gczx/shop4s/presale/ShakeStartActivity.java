/*
 * Runs the shake screen. While resumed, it listens to the accelerometer through a
 * ShakeSensorListener. requestShakeResult shows a spinner and starts a ShakeStartThread, and
 * results reach a ShakeResultHandler. The static activeInstance exposes the live screen from
 * onCreate until onDestroy, so the prize-result activities can finish it. Sensor registration
 * happens in onResume and is undone in onStop, which also cancels any vibration.
 */
package ralnono.gczx.shop4s.presale;

import android.app.ProgressDialog;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.View;

import ralnono.gczx.api.ServiceClient;
import ralnono.gczx.model.Lottery;
import ralnono.gczx.shop4s.app.BasicActivity;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.AppDataStore;


public class ShakeStartActivity extends BasicActivity {

	Vibrator vibrator;
	private SensorManager sensorManager;
	int shakeCount;
	int shakeResult;
	boolean resultPending;
	Lottery lotteryActivity;
	String userGuid;
	
	/**
	 * Null whenever no start screen is alive, so the result activities check for null before
	 * calling finish.
	 */
	protected static ShakeStartActivity activeInstance;
	
	Handler handler=new ShakeResultHandler(this);
	private SensorEventListener sensorListener=new ShakeSensorListener(this);
	private View.OnClickListener clickListener=new ShakeStartClickListener(this);
	private void initServices() {
		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
	}
	
	private void initData(){
		
		initPageTitle("摇一摇", R.id.shakestart_include_topbar);
		userGuid=(String)AppDataStore.getInstance(this).getData("userguid",String.class);
		lotteryActivity=(Lottery) getIntent().getSerializableExtra("VLotteryActivity");
		
		new ServiceClient().getAppDownLoadUrl();
	}
	
	/**
	 * Each call makes a new dialog and a new thread; the dialog is handed to the thread rather
	 * than stored here.
	 */
	final void requestShakeResult(){
		ProgressDialog progressDialog=new ProgressDialog(this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage(getResources().getString(R.string.loading));
		progressDialog.show();
		
		new ShakeStartThread(this, progressDialog).start();
		
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_shake_start);
		
		initServices();
		initData();
		// Assigned only after initServices and initData have run, so a screen published here
		// already has its sensor manager and lottery data.
		activeInstance=this;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		activeInstance=null;
	}

	@Override
	protected void onResume() {
		super.onResume();
		sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), 
			SensorManager.SENSOR_DELAY_NORMAL);
		// Reset on every resume, so each return to the screen starts with no result marked
		// pending.
		resultPending=false;
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		
		// Pairs with the registration in onResume; between onPause and onStop the listener still
		// receives sensor events.
		sensorManager.unregisterListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER));
		vibrator.cancel();
	}
	
	
}
