/*
 * Map screen for asking for help. It tracks the device location through the map library, shows an
 * address, and lets the user send a help record and call the rescue number. onCreate sets up the
 * map manager, map view and geocoder, attaches a listener to each button and starts loading the
 * rescue phone. Location updates are requested in onResume and removed in onPause, and the manager
 * is destroyed in onDestroy. Dialogs 3 and 4 confirm sending and calling.
 */
package ralnono.gczx.shop4s.other;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.LocationListener;
import com.baidu.mapapi.MKSearch;
import com.baidu.mapapi.MapActivity;
import com.baidu.mapapi.MapView;

import java.util.Date;

import ralnono.gczx.model.Rescue;
import ralnono.gczx.model.UserAccount;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.AppDataStore;

/**
 * 救援求助：定位当前位置，发送求助信息并拨打救援电话
 */
public class TabHelpActivity extends MapActivity {

	Rescue helpInfo;
	/**
	 * Stays null until a location has been stored; sendHelpMessage sends nothing without it.
	 */
	GeoPoint currentPoint;
	MapView mapView;
	MKSearch mkSearch;
	TextView addressText;
	/**
	 * Written by RescuePhoneLoadThread from a background thread and read when dialog 4 is built.
	 */
	String rescuePhone;
	/**
	 * Created on the main thread during construction, so its messages are handled on the UI
	 * thread.
	 */
	Handler handler = new HelpMessageHandler(this);
	private BMapManager mapManager;
	private LocationListener locationListener = new HelpLocationListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_tab_helpme);
		// The manager is created and initialized before initMapActivity and MKSearch.init, both of
		// which take it.
		mapManager = new BMapManager(getApplication());
		mapManager.init(null, null);
		super.initMapActivity(mapManager);
		helpInfo = new Rescue();
		mapView = (MapView) findViewById(R.id.tabhelpme_mapv_map);
		mapView.setBuiltInZoomControls(true);
		mapView.getController().setZoom(16);
		addressText = (TextView) findViewById(R.id.tabhelpme_tv_address);
		mkSearch = new MKSearch();
		mkSearch.init(mapManager, new HelpGeocodeListener(this));
		findViewById(R.id.tabhelpme_btn_back).setOnClickListener(new HelpFinishClickListener(this));
		findViewById(R.id.tabhelpme_btn_refresh).setOnClickListener(new ReverseGeocodeRetryListener(this));
		findViewById(R.id.tabhelpme_btn_callhelp).setOnClickListener(new CallHelpButtonListener(this));
		findViewById(R.id.tabhelpme_btn_rescuephone).setOnClickListener(new RescuePhoneClickListener(this));
		// The rescue number loads in the background so that onCreate does not wait on the network.
		new RescuePhoneLoadThread(this).start();
	}

	// 发送求助信息（手机号及位置），然后拨打救援电话
	void sendHelpMessage() {
		// Without a position nothing is sent, and message 1 goes to the handler instead.
		if (currentPoint == null) {
			handler.sendEmptyMessage(1);
			return;
		}
		// The position text is whatever address is displayed at the moment of sending, and both
		// timestamps are the current time.
		helpInfo.setPositionInfo(addressText.getText().toString());
		helpInfo.setRescueTime(new Date());
		helpInfo.setSentTime(new Date());
		new HelpSendThread(this).start();
	}

	/**
	 * showDialog creates each dialog id once and then reuses it. The phone field is therefore
	 * filled from the stored account only on first creation, and dialog 4 keeps the rescuePhone
	 * text it was built with.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case 3:
			View view = getLayoutInflater().inflate(R.layout.ui_dialog_helpme, null);
			EditText phoneEdit = (EditText) view.findViewById(R.id.dialoghelpme_etxt_phone);
			CheckBox sendCheck = (CheckBox) view.findViewById(R.id.dialoghelpme_cb_sendmsg);
			// getData returns null when objUserCarInfo has never been stored, which leaves the
			// phone field empty.
			UserAccount user = (UserAccount) AppDataStore.getInstance(this).getData("objUserCarInfo", UserAccount.class);
			if (user != null) {
				phoneEdit.setText(user.getMobilePhone());
			}
			return new AlertDialog.Builder(this).setTitle("一键求助").setView(view)
					.setPositiveButton("确定", new PhoneNumberConfirmListener(this, phoneEdit, sendCheck))
					.setNegativeButton("取消", new HelpDialogCancelListener(this)).create();
		case 4:
			return new AlertDialog.Builder(this).setTitle("友情提示").setMessage("您要拨打救援电话" + rescuePhone + "吗？")
					.setPositiveButton("确定", new RescueCallListener(this))
					.setNegativeButton("取消", new RescueDialogCancelListener(this)).create();
		}
		return super.onCreateDialog(id);
	}

	@Override
	protected boolean isRouteDisplayed() {
		return false;
	}

	@Override
	protected void onResume() {
		// Updates are requested here and removed in onPause, so the location listener is
		// registered only while the screen is in front.
		mapManager.getLocationManager().requestLocationUpdates(locationListener);
		mapManager.start();
		super.onResume();
	}

	@Override
	protected void onPause() {
		mapManager.getLocationManager().removeUpdates(locationListener);
		mapManager.stop();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// The manager is destroyed before the superclass teardown.
		mapManager.destroy();
		super.onDestroy();
	}
}
