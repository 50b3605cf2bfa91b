/*
 * Shows the prize-won screen. It closes the running ShakeStartActivity, fills the redemption time
 * window and address from the serialized Lottery extra, then starts a GiftDetailLoadThread behind
 * a spinner to fetch the prize. The integer "result" extra is passed to that thread as the shake
 * id. Clicks on the confirm button and the gift image go to one ShakePrizeWinClickListener,
 * background results go to a ShakePrizeWinHandler, and dialog id 1 asks before calling the
 * merchant's phone.
 */
package ralnono.gczx.shop4s.presale;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;

import ralnono.gczx.model.Lottery;
import ralnono.gczx.model.EnterpriseBranch;
import ralnono.gczx.model.LotteryActivity;
import ralnono.gczx.shop4s.app.AppState;
import ralnono.gczx.shop4s.app.BasicActivity;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.AppDataStore;

public class ShakePrizeWinActivity extends BasicActivity {

	Lottery lotteryActivity;
	LotteryActivity prizeInfo;
	String userGuid;
	ProgressDialog loadingDialog;
	Handler handler=new ShakePrizeWinHandler(this);
	
	EnterpriseBranch enterpriseInfo;
	
	ImageView giftImageView;
	private TextView takeTimeText;
	private TextView takeAddressText;
	CheckBox shareCheckBox;
	private Button sureButton;
	TextView giftLevelText;
	
	TextView giftNameText;
	
	private View.OnClickListener clickListener=new ShakePrizeWinClickListener(this);
	
	/**
	 * The spinner is kept in the loadingDialog field, so code holding this activity can still
	 * reach it after this method returns.
	 */
	private void loadPrizeData(int shakeId){
		loadingDialog=new ProgressDialog(this);
		loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		loadingDialog.setMessage(getResources().getString(R.string.loading));
		loadingDialog.show();
		
		new GiftDetailLoadThread(this, shakeId).start();
		
		
	}
	
	
	private void initViews(){
		
		giftLevelText=(TextView) this.findViewById(R.id.shakeprizewin_tv_giftlevel);
		// Fake bold makes the Paint draw the text heavier without needing a bold typeface.
		giftLevelText.getPaint().setFakeBoldText(true);
		
		giftNameText=(TextView) this.findViewById(R.id.shakeprizewin_tv_giftname);
		giftNameText.getPaint().setFakeBoldText(true);
		
		takeTimeText=(TextView) this.findViewById(R.id.shakeprizewin_tv_taketime);
		takeAddressText=(TextView) this.findViewById(R.id.shakeprizewin_tv_takeaddress);
		shareCheckBox=(CheckBox) this.findViewById(R.id.shakeprizewin_cbox_share);
		sureButton=(Button) this.findViewById(R.id.shakeprizewin_btn_sure);
		sureButton.setOnClickListener(clickListener);
		
		giftImageView=(ImageView) this.findViewById(R.id.shakeprizewin_imgv_giftview);
		giftImageView.setOnClickListener(clickListener);
	}
	
	private void initData(){
		
		initPageTitle("摇一摇", R.id.shakeprizewin_include_topbar);
		
		if(ShakeStartActivity.activeInstance!=null){
			ShakeStartActivity.activeInstance.finish();
		}
		// Formats dates as year年month月day日 followed by a 24-hour HH:mm:ss clock.
		SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
		
		userGuid=(String)AppDataStore.getInstance(this).getData("userguid",String.class);
		
		// The extra must be present, because the next line dereferences it for the start and end
		// times and would throw NullPointerException otherwise. The two times are joined by 至 and
		// a line break, so the end time sits on its own line.
		lotteryActivity=(Lottery) getIntent().getSerializableExtra("VLotteryActivity");
		//中奖页面中时间地点
		takeTimeText.setText(format.format(lotteryActivity.getStartTime()) + " 至 " + "\n" + format.format(lotteryActivity.getEndTime()));
		takeAddressText.setText(lotteryActivity.getActivityAddress());
		
		// A missing "result" extra sends shake id 0 to the loader.
		loadPrizeData(getIntent().getIntExtra("result", 0));
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_shake_prizewin);
		
		initViews();
		initData();
		// Set as soon as the load thread has started, without waiting for the gift details to
		// arrive.
		AppState.prizeWon=true;
		
		
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		AlertDialog.Builder builder;

		switch (id) {
		case 1:
			builder = new AlertDialog.Builder(this);
			builder.setTitle("友情提示")
					.setMessage("您要拨打商家电话吗？")
					.setCancelable(false)
					.setPositiveButton("确定",
							new CallPhoneListener(ShakePrizeWinActivity.this))
					.setNegativeButton("取消", new CancelDialogListener(
							ShakePrizeWinActivity.this));
			dialog = builder.create();
			break;
		}

		return dialog;
	}
	
}
