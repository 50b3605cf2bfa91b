/*
 * Shows the dialog asking whether to edit personal information. onCreate inflates the layout,
 * gives both buttons one PerfectDialogClickListener built with this activity, gets the
 * AppDataStore singleton and keeps a static reference to itself. onDestroy sets that reference
 * back to null.
 */
package ralnono.gczx.shop4s.user;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import ralnono.gczx.shop4s.app.BasicActivity;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.AppDataStore;

/**
 * 是否编辑个人信息界面
 */
public class PerfectDialogActivity extends BasicActivity {
	
	// Activity实例
	protected static PerfectDialogActivity instance = null;
	/** 点击事件监听器 */
	private View.OnClickListener clickListener = new PerfectDialogClickListener(this);
	/** 控件 */
	Button sureButton;
	Button cancelButton;
	/** 数据存储共享类 */
    private AppDataStore dataStore;
	
    /**
     * 初始化控件
     */
    private void initViews() {
    	sureButton = (Button) this.findViewById(R.id.perfect_btn_sure);
    	sureButton.setOnClickListener(this.clickListener);
    	cancelButton = (Button) this.findViewById(R.id.perfect_btn_cancel);
    	cancelButton.setOnClickListener(this.clickListener);
	}
    
    /**
     * 初始化数据
     */
	private void initData() {
		dataStore = AppDataStore.getInstance(this);
	}
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_dialog_perfect);
		// initViews must follow setContentView, because findViewById returns null before the
		// layout is inflated and the setOnClickListener calls would then throw.
		initViews();
		initData();
		/** 如果还没有，则保存当前实例 */
		if (instance == null) {
			instance = PerfectDialogActivity.this;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		instance = null;
	}
}
