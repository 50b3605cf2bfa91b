/*
 * Shows the outcome screen for a shake that won nothing, picking one of five layouts from the
 * integer "result" intent extra. initData pairs result codes with layouts by list position, then
 * either finishes the running ShakeStartActivity or, for code -9, flags ShakeListActivity for
 * refresh and starts a ShakeLimitTimesLoader behind a spinner, leaving the start screen open.
 * Button taps go to a ShakePrizeFailClickListener and background results go to a
 * ShakePrizeFailHandler, and both are built with a reference to this activity. onCreate must run
 * initViews before initData, because the layout list stores the view references that initViews
 * fills in.
 */
package ralnono.gczx.shop4s.presale;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import ralnono.gczx.model.Lottery;
import ralnono.gczx.shop4s.app.BasicActivity;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.AppDataStore;

public class ShakePrizeFailActivity extends BasicActivity {

	private LinearLayout alwaysYesLayout;
	private Button smileButton;//继续微笑
	
	private LinearLayout timesOutLayout;
	private Button timesOutOkButton;//知道了
	private Button timesOutNoButton;//关闭
	private LinearLayout shakeOutLayout;
	private Button shakeOutOkButton;
	private LinearLayout overPrizeLayout;
	private Button overPrizeOkButton;
	private LinearLayout retryLayout;
	TextView retryTimesText;// 显示剩余的抽奖次数
	private TextView retryDescText;
	private Button retryButton;//继续摇
	
	
	/**
	 * Index-aligned with resultLayouts: the code at position i selects the layout at position i,
	 * so both lists must grow together.
	 */
	private ArrayList resultCodes;
	private ArrayList resultLayouts;
	
	Lottery lotteryActivity;
	String userGuid;
	int remainingTimes;
	Handler handler=new ShakePrizeFailHandler(this);
	
	private View.OnClickListener clickListener=new ShakePrizeFailClickListener(this);
	
	//只显示与结果码对应的布局
	void showResultLayout(int resultCode){
		for(int i=0;i<resultCodes.size();i++){
			// The cast assumes resultCodes holds only Integer values, which is true because
			// initData adds autoboxed int literals.
			if(((Integer)resultCodes.get(i)).intValue()==resultCode)
			((LinearLayout)resultLayouts.get(i)).setVisibility(View.VISIBLE);
			else
			((LinearLayout)resultLayouts.get(i)).setVisibility(View.GONE);
		}
	}
	
	private void initViews(){
		
		alwaysYesLayout=(LinearLayout) this.findViewById(R.id.shakefail_layout_alwaysyes);
		smileButton=(Button) this.findViewById(R.id.shakefail_btn_smile);
		smileButton.setOnClickListener(clickListener);
		
		
		timesOutLayout=(LinearLayout) this.findViewById(R.id.shakefail_layout_timesout);
		
		timesOutOkButton=(Button) this.findViewById(R.id.shakefail_btn_timesoutok);
		timesOutOkButton.setOnClickListener(clickListener);
		
		timesOutNoButton=(Button) this.findViewById(R.id.shakefail_btn_timesoutno);
		timesOutNoButton.setOnClickListener(clickListener);
		
		shakeOutLayout=(LinearLayout) this.findViewById(R.id.shakefail_layout_shakeout);
		shakeOutOkButton=(Button) this.findViewById(R.id.shakefail_btn_shakeoutok);
		shakeOutOkButton.setOnClickListener(clickListener);
		
		overPrizeLayout=(LinearLayout) this.findViewById(R.id.shakefail_layout_overprize);
		overPrizeOkButton=(Button) this.findViewById(R.id.shakefail_btn_overprizeok);
		overPrizeOkButton.setOnClickListener(clickListener);

		retryLayout=(LinearLayout) this.findViewById(R.id.shakefail_layout_retry);
		retryTimesText=(TextView) this.findViewById(R.id.shakefail_tv_retrytimes);
		
		retryDescText=(TextView) this.findViewById(R.id.shakefail_tv_retrydesc);
		retryButton=(Button) this.findViewById(R.id.shakefail_btn_retry);
		retryButton.setOnClickListener(clickListener);
	}
	
	private void initData(){
		
		initPageTitle("摇一摇", R.id.shakefail_include_topbar);
		userGuid=(String)AppDataStore.getInstance(this).getData("userguid",String.class);
		lotteryActivity=(Lottery) getIntent().getSerializableExtra("VLotteryActivity");
		
		
		// The order matters: 1, -6, -9, -7 and -8 line up with alwaysYes, overPrize, retry,
		// shakeOut and timesOut below.
		resultCodes=new ArrayList();
		resultCodes.add(1);
		resultCodes.add(-6);
		resultCodes.add(-9);
		resultCodes.add(-7);
		resultCodes.add(-8);
		
		resultLayouts=new ArrayList();
		resultLayouts.add(alwaysYesLayout);
		resultLayouts.add(overPrizeLayout);
		resultLayouts.add(retryLayout);
		resultLayouts.add(shakeOutLayout);
		resultLayouts.add(timesOutLayout);
		
		// Defaults to 0 when the extra is absent, and 0 is in no pair, so every result layout
		// stays hidden.
		int result=getIntent().getIntExtra("result", 0);
		if(result==-9){
			ShakeListActivity.needRefresh=true;			
		}
		// The complement of the check above: for any code but -9 the start screen is closed, while
		// for -9 it stays open and remaining times are loaded instead.
		if(result!=-9){
			if(ShakeStartActivity.activeInstance!=null){
				ShakeStartActivity.activeInstance.finish();
			}
		}
		else
			loadWithProgress();
		showResultLayout(result);
	}
	
	private void loadWithProgress(){
		// The dialog is not stored in a field, so the loader thread receives the only reference
		// this class keeps.
		ProgressDialog progressDialog=new ProgressDialog(this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage(getResources().getString(R.string.loading));
		progressDialog.show();
		
		new ShakeLimitTimesLoader(this, progressDialog).start();
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_shake_prizefail);
		
		initViews();
		initData();
		
		
		
	}

	
}
