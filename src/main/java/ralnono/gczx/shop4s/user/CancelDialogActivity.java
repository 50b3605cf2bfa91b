/*
 * Shows the sign-out confirmation dialog. onCreate inflates its layout, attaches one shared click
 * listener built with this activity to both buttons, gets the AppDataStore singleton and stores
 * itself in the static instance field, which onDestroy sets back to null.
 */
package ralnono.gczx.shop4s.user;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import ralnono.gczx.shop4s.app.BasicActivity;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.AppDataStore;

/**
 * 用户注销页面
 *
 */
public class CancelDialogActivity extends BasicActivity {

	/**
	 * Set only while null, so a second open instance does not replace the first one; onDestroy
	 * clears it.
	 */
	protected static CancelDialogActivity instance = null;
	
	/** 点击事件监听器 */
	private View.OnClickListener clickListener = new CancelDialogClickListener(this);
	Button sureButton;//退出登录
	Button cancelButton;//关闭
    AppDataStore dataStore;
	
    //初始化控件
    private void initViews() {
    	sureButton = (Button) findViewById(R.id.cancellation_btn_sure);
    	sureButton.setOnClickListener(clickListener);
    	cancelButton = (Button) findViewById(R.id.cancellation_btn_cancel);
    	cancelButton.setOnClickListener(clickListener);
	}
    //初始化数据
	private void initData() {
		dataStore = AppDataStore.getInstance(this);
	}
	/** 当Activity第一次被创建的时候调用 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_dialog_cancellation);
		initViews();
		initData();
		/** 如果还没有，则保存当前实例 */
		if (instance == null) {
			instance = CancelDialogActivity.this;
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		instance = null;
	}
}
