/*
 * Shows one gift's details and lets the user redeem it. The "datatype" extra picks the source: 1
 * means the "data" extra is a SurveyGift, and anything else means a UserGift, whose activity
 * source then triggers a shake-prize or survey detail load. Both paths set giftId, activityFrom
 * and an end date, from which initData derives the days left or disables the take button. takeGift
 * and both loaders each show a fresh spinner in progressDialog and start a worker thread that is
 * given this activity. Dialog id 2 tells the user to redeem with store staff.
 */
package ralnono.gczx.shop4s.presale;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import ralnono.gczx.model.Lottery;
import ralnono.gczx.model.SurveyGift;
import ralnono.gczx.model.UserGift;
import ralnono.gczx.shop4s.app.BasicActivity;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.AppDataStore;

public class SurveyDetailActivity extends BasicActivity {

	private TextView limitTimeText;
	private TextView endTimeText;
	
	private ImageView picImageView;
	private Button takeButton;
	
	SurveyGift selectedGift;
	private SurveyGift surveyGift;
	private UserGift userGift;
	Lottery lotteryActivity;
	int activityFrom;
	int giftId;
	TextView contentText;
	
	String userGuid;
	Handler handler=new SurveyDetailHandler(this);
	private TextView titleText;
	
	private int dataType;//1：调研奖品；其他：用户奖品
	
	private View.OnClickListener clickListener=new SurveyDetailClickListener(this);
	
	/**
	 * Assigns the shared progressDialog field, replacing whatever dialog a previous call left
	 * there.
	 */
	private void loadShakePrizeDetail(int lotteryActivityID){
		
		progressDialog=new ProgressDialog(this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage(getResources().getString(R.string.loading));
		progressDialog.show();
		
		new LoadShakePrizeDetailThread(this, lotteryActivityID).start();
	}
	
	private void initViews(){
		
		titleText=(TextView) this.findViewById(R.id.surveydetail_tv_title);
		
		limitTimeText=(TextView) this.findViewById(R.id.surveydetail_tv_limittime);
		endTimeText=(TextView) this.findViewById(R.id.surveydetail_tv_endtime);
       
		contentText=(TextView) this.findViewById(R.id.surveydetail_tv_content);
		
		picImageView=(ImageView) this.findViewById(R.id.surveydetail_imgv_pic);
		
		takeButton=(Button) this.findViewById(R.id.surveydetail_btn_take);
		takeButton.setOnClickListener(clickListener);
		initPageTitle("我的奖品", R.id.surveydetail_include_topbar);
	}
	
	private void loadSurveyDetail(int surveyId){
		progressDialog=new ProgressDialog(this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage(getResources().getString(R.string.loading));
		progressDialog.show();
		
		new LoadSurveyDetailThread(this, surveyId).start();
		
		
	}
	
	private void initData(){
		
		
		userGuid=(String)AppDataStore.getInstance(getApplicationContext()).getData("userguid",String.class);
		
		
		SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd");
		//只显示日期，不显示时分秒
		
		dataType=getIntent().getIntExtra("datatype", 0);
		Serializable serializable = getIntent().getSerializableExtra("data");
		Date endDate;
		
		// The take-state check below applies only to user gifts, so a survey gift's button stays
		// enabled unless the date check disables it.
		if(dataType==1){//调研奖品
			// Throws ClassCastException if "datatype" is 1 but the extra has another type, and
			// NullPointerException on the next line if the extra is missing.
			surveyGift=(SurveyGift)  serializable ;
			
		
			titleText.setText(surveyGift.getGiftName());
			
			endTimeText.setText(time.format(surveyGift.getEndTime()));
			
			contentText.setText(surveyGift.getGiftIntro());
			endDate=surveyGift.getEndTime();
			// Survey gifts are recorded with activity source 2, the same value that routes a user
			// gift to loadSurveyDetail.
			activityFrom=2;
			giftId=surveyGift.getSurveyGiftID();
		}
		else{//用户奖品
			userGift=(UserGift)  serializable ;
			
			titleText.setText(userGift.getGiftName());
			
			endTimeText.setText(time.format(userGift.getTakeEndTime()));
			endDate=userGift.getTakeEndTime();
			activityFrom=userGift.getActivityFrom();
			giftId=userGift.getGiftID();
			// Sources 1 and 2 are exclusive, so at most one detail load starts; any other source
			// loads nothing.
			if(userGift.getActivityFrom()==1)
				loadShakePrizeDetail(userGift.getActivityID());
			if(userGift.getActivityFrom()==2)
				loadSurveyDetail(userGift.getActivityID());
			
			// A take state of 1 swaps in the taken image and disables the button before the expiry
			// check runs.
			if(userGift.getTakeState()==1){
				takeButton.setBackgroundResource(R.drawable.img_btn_taked);
				takeButton.setEnabled(false);
			}
			
		}
		
		// One calendar day is added to the end date before subtracting the current time. For
		// example, an end date at midnight and a current time of noon the day before give 36
		// hours, and integer division turns that into 1 day left. A null end date counts as
		// expired.
		if(endDate!=null){
			Calendar calendar=Calendar.getInstance();
			calendar.setTime(endDate);
			calendar.add(Calendar.DATE, 1);
			long diff=calendar.getTime().getTime()-System.currentTimeMillis();
			
			// A difference of zero or less counts as expired and disables the take button.
			if(diff>0){
				long days=diff/(1000*60*60*24L);
				limitTimeText.setText("剩余时间"+days+"天");
			}
			else{
				limitTimeText.setText("已过期");
				takeButton.setEnabled(false);
			}
		}
		else{
			limitTimeText.setText("已过期");
			takeButton.setEnabled(false);
		}
	}
	
	
	/**
	 * Takes no parameters, and TakeGiftThread receives only this activity.
	 */
	final void takeGift(){
		
		progressDialog=new ProgressDialog(this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage(getResources().getString(R.string.loading));
		progressDialog.show();
		
		new TakeGiftThread(this).start();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_survey_detail);

		initViews();
		initData();
		
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;

		AlertDialog.Builder builder;
		switch (id) {
		case 2:
			builder = new AlertDialog.Builder(this);
			builder.setTitle("奖品兑换")
					.setMessage("请在4s店内工作人员的指导下进行兑换，在家点击无效哦！")
					.setCancelable(false)
					.setPositiveButton("确定",
							new SurveyDetailOkListener(SurveyDetailActivity.this))
					.setNegativeButton("取消", new SurveyDetailCancelListener(
							SurveyDetailActivity.this));
			dialog = builder.create();
			break;
		default:
			break;
		}
		return dialog;
	}
}
