/*
 * Contact screen that marks each of the dealer's branches on a Baidu map. onCreate builds the map
 * manager, the map view, a hidden address bubble and a geocoding search, and wires the buttons. It
 * then shows a loading spinner and starts EnterpriseAddressLoader. showBranches expects
 * positionList to hold EnterpriseBranch items, adds one ContactMarkerOverlay per branch and
 * centres the map on the shop point. The map manager follows the activity lifecycle: it is started
 * on resume, stopped on pause and destroyed on destroy.
 */
package ralnono.gczx.shop4s.other;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.MKSearch;
import com.baidu.mapapi.MapActivity;
import com.baidu.mapapi.MapView;

import java.util.ArrayList;

import ralnono.gczx.model.EnterpriseBranch;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.ActivityHelper;

/**
 * 联系我们：在百度地图上标出商家的各网点，点击标记显示地址
 */
public class TabContactActivity extends MapActivity {

	static MapView mapView;
	static View popView;
	MKSearch mkSearch;
	GeoPoint shopPoint;
	ArrayList positionList;
	ProgressDialog progressDialog;
	Handler handler = new ContactMapHandler(this);
	private BMapManager mapManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_tab_contact);
		ActivityHelper.getActivityManager().pushActivity(this);
		// The map manager must be created and initialised before initMapActivity and
		// MKSearch.init, because both take it.
		mapManager = new BMapManager(getApplication());
		mapManager.init(null, null);
		super.initMapActivity(mapManager);
		mapView = (MapView) findViewById(R.id.tabcontact_mapv_map);
		mapView.setBuiltInZoomControls(true);
		// 地址气泡
		popView = getLayoutInflater().inflate(R.layout.ui_baidu_pop, null);
		// The bubble is laid out top-left with no geo point and starts as GONE, so it takes no
		// space on the map until it is made visible.
		mapView.addView(popView, new MapView.LayoutParams(MapView.LayoutParams.WRAP_CONTENT, MapView.LayoutParams.WRAP_CONTENT, null, MapView.LayoutParams.TOP_LEFT));
		popView.setVisibility(View.GONE);
		mkSearch = new MKSearch();
		// Geocoding results come back through ContactGeocodeListener, which is bound to this
		// activity.
		mkSearch.init(mapManager, new ContactGeocodeListener(this));
		findViewById(R.id.tabcontact_btn_back).setOnClickListener(new ContactFinishClickListener(this));
		findViewById(R.id.tabcontact_btn_about).setOnClickListener(new AboutClickListener(this));
		findViewById(R.id.tabcontact_btn_exit).setOnClickListener(new ContactDialogClickListener(this));
		findViewById(R.id.tabcontact_btn_shoplocation).setOnClickListener(new ReverseGeocodeClickListener(this));
		progressDialog = new ProgressDialog(this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage(getResources().getString(R.string.loading));
		progressDialog.show();
		// The loader is started last, after the map, bubble, search, buttons and spinner all
		// exist.
		new EnterpriseAddressLoader(this).start();
	}

	// 标出各网点，默认网点为商家位置
	void showBranches() {
		Drawable marker = getResources().getDrawable(R.drawable.icon_app);
		for (int i = 0; i < positionList.size(); i++) {
			EnterpriseBranch branch = (EnterpriseBranch) positionList.get(i);
			// Degrees are scaled to the integer microdegrees GeoPoint takes, so a latitude string
			// of 30.5 becomes 30500000. A non-numeric string throws NumberFormatException.
			GeoPoint point = new GeoPoint((int) (Double.parseDouble(branch.getLatitude()) * 1e6),
					(int) (Double.parseDouble(branch.getLongitude()) * 1e6));
			// The first branch becomes the shop point, and any later branch flagged as default
			// replaces it. The last default branch wins; with no default, the first branch is
			// used.
			if (shopPoint == null || branch.getIsDefault()) {
				shopPoint = point;
			}
			// Each marker's text is the branch name and the branch address on two lines.
			mapView.getOverlays().add(new ContactMarkerOverlay(this, marker, this, point,
					branch.getBranchName() + "\n" + branch.getBranchAddress()));
		}
		mapView.getController().setZoom(15);
		mapView.getController().setCenter(shopPoint);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		// Dialog id 2 is the exit confirmation: confirming goes to ExitConfirmListener and
		// cancelling goes to ContactDialogCancelListener. Other ids fall back to the default.
		if (id == 2) {
			return new AlertDialog.Builder(this).setTitle("友情提示").setMessage("您真的要退出吗？")
					.setPositiveButton("确定", new ExitConfirmListener(this))
					.setNegativeButton("取消", new ContactDialogCancelListener(this)).create();
		}
		return super.onCreateDialog(id);
	}

	@Override
	protected boolean isRouteDisplayed() {
		// Returns false because this screen draws no routes.
		return false;
	}

	@Override
	protected void onResume() {
		// The map manager starts before super.onResume and stops before super.onPause, so it runs
		// only while the screen is in the foreground.
		mapManager.start();
		super.onResume();
	}

	@Override
	protected void onPause() {
		mapManager.stop();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// Destroys the map manager, then removes this activity from the stack it was pushed onto
		// in onCreate.
		mapManager.destroy();
		ActivityHelper.getActivityManager().popActivity(this);
		super.onDestroy();
	}
}
