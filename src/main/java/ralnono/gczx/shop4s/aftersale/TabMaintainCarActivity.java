/*
 * Hosts the after-sale maintenance screen as a two-tab container, one tab running
 * MaintainPlanActivity and the other ServicePlanActivity. Two radio buttons act as the visible tab
 * bar. onCreate must wire the views before building the tabs and colouring the radios, since the
 * later steps use those fields. Checking a radio switches the tab by tag and swaps the text
 * colours. The class also builds the non-cancelable exit prompt (dialog id 0) and reports pause
 * and resume to the shared lifecycle manager.
 */
package ralnono.gczx.shop4s.aftersale;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TabActivity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TabHost;

import ralnono.gczx.model.UserLogin;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.AppDataStore;
import ralnono.gczx.tool.AppLifecycleManager;

/**
 * 汽车维修
 */
public class TabMaintainCarActivity extends TabActivity implements
		CompoundButton.OnCheckedChangeListener {
	public TabHost tabHost;
	private RadioButton maintainPlanRadio, servicePlanRadio;// 保养计划、预约维修
	private Button backButton;
	private String[] tabTitles;
	private UserLogin userInfo;// 用户登录的基本信息
	private String autoSpec;// 用户车型

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_tab_maintaincar);

		initViews();
		initTabs();
		// Starts with the maintain radio highlighted in white, matching the first tab added. The
		// other radio gets the same muted colour that onCheckedChanged uses for an unselected
		// radio.
		setTabColors(Color.WHITE, -10052916);
		loadUserData();
	}

	private void initViews() {
		maintainPlanRadio = (RadioButton) findViewById(R.id.tabmaintaincar_rbtn_maintainplan);
		maintainPlanRadio.setOnCheckedChangeListener(this);
		servicePlanRadio = (RadioButton) findViewById(R.id.tabmaintaincar_rbtn_serviceplan);
		servicePlanRadio.setOnCheckedChangeListener(this);
		tabTitles = getResources().getStringArray(
				R.array.array_home_maintaincar_tabtitle);

		backButton = (Button) findViewById(R.id.tabmaintaincar_btn_back);
		backButton.setOnClickListener(new BackClickListener(this));
	}

	/**
	 * The first argument colours the maintain radio's text and the second the service radio's.
	 * Callers pass white for the selected one.
	 */
	private void setTabColors(int maintainText, int serviceText) {
		maintainPlanRadio.setTextColor(maintainText);
		servicePlanRadio.setTextColor(serviceText);
	}

	private void initTabs() {
		tabHost = getTabHost();
		// The tags "MaintainPlan" and "ServicePlan" must match the strings used in
		// onCheckedChanged, or tab switching by tag stops working.
		tabHost.addTab(createTabSpec("MaintainPlan", 0,
				R.drawable.img_null,
				new Intent(this, MaintainPlanActivity.class)));
		tabHost.addTab(createTabSpec("ServicePlan", 0,
				R.drawable.img_null, new Intent(this, ServicePlanActivity.class)));
	}

	/**
	 * Caches the logged-in user and car model from the app data store. The keys objUserInfo and
	 * UserAutoSpec must match the ones used when the values were saved.
	 */
	private void loadUserData() {
		AppDataStore appData = AppDataStore.getInstance(this);
		userInfo = (UserLogin) appData.getData("objUserInfo", UserLogin.class);
		autoSpec = (String) appData.getData("UserAutoSpec", String.class);
	}

	/**
	 * Builds a tab with an empty text label and the given drawable as its indicator, running the
	 * given intent as content.
	 */
	private TabHost.TabSpec createTabSpec(String tag, int labelId,
			int drawableId, Intent intent) {
		return tabHost.newTabSpec(tag)
				.setIndicator("", getResources().getDrawable(drawableId))
				.setContent(intent);
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Unchecked events are ignored, so each switch runs once, for the radio that became
		// checked.
		if (isChecked) {
			switch (buttonView.getId()) {
			case R.id.tabmaintaincar_rbtn_maintainplan:
				tabHost.setCurrentTabByTag("MaintainPlan");
				setTabColors(Color.WHITE, -10052916);
				break;
			case R.id.tabmaintaincar_rbtn_serviceplan:
				tabHost.setCurrentTabByTag("ServicePlan");
				setTabColors(-10052916, Color.WHITE);
				break;
			}
		}
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		// Any id other than 0 returns null.
		Dialog dialog = null;
		switch (id) {
		case 0:
			AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
			// Because setCancelable is false, the back key cannot close the prompt. The user must
			// choose confirm, which pops all tracked activities, or cancel, which only closes the
			// dialog.
			dialogBuilder.setTitle("友情提示").setMessage("您真的要退出吗？")
					.setCancelable(false)
					.setPositiveButton("确定", new ExitDialogListener(this))
					.setNegativeButton("取消", new CancelDialogListener(this));
			dialog = dialogBuilder.create();
			break;
		}
		return dialog;
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		switch (event.getKeyCode()) {
		}
		return super.dispatchKeyEvent(event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Paired with overCloseApp in onResume on the same singleton. Each pause calls
		// startCloseApp and the following resume calls overCloseApp.
		AppLifecycleManager.getInstance().startCloseApp();
	}

	@Override
	protected void onResume() {
		super.onResume();
		AppLifecycleManager.getInstance().overCloseApp();
	}

}
