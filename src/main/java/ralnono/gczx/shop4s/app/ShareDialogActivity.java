/*
 * Share sheet shown as an activity. The cancel button gets its own close listener, and the email,
 * QQ, SMS, Weibo and WeChat icons all share one ShareDialogItemListener. That listener is given
 * this activity, whose shareContent comes from the "ShareContent" extra. Pressing back also clears
 * the active flags of three detail screens. slideview plays a vertical slide animation on the
 * share panel.
 */
package ralnono.gczx.shop4s.app;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ralnono.gczx.shop4s.aftersale.SaleActivityDetailActivity;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.shop4s.presale.HotSaleDetailActivity;
import ralnono.gczx.shop4s.presale.ShakeDetailActivity;

public class ShareDialogActivity extends BasicActivity {
	Animation slideInAnimation;
	FrameLayout shareLayout;
	String shareContent;
	private View.OnClickListener shareClickListener = new ShareDialogItemListener(this);
	
	private Button cancelButton;
	private ImageView emailIcon;
	private ImageView qqIcon;
	private ImageView smsIcon;
	private ImageView weiboIcon;
	private ImageView weixinIcon;
	
	private void initViews(){
		cancelButton = (Button)findViewById(R.id.dialogshare_btn_cancel);
		cancelButton.setOnClickListener(new ShareDialogCloseListener(this));
		shareLayout = (FrameLayout)findViewById(R.id.dialogshare_layout_share);
		emailIcon = (ImageView)findViewById(R.id.dialogshare_imgv_share_email);
		emailIcon.setOnClickListener(shareClickListener);
		qqIcon = (ImageView)findViewById(R.id.dialogshare_imgv_share_qq);
		qqIcon.setOnClickListener(shareClickListener);
		smsIcon = (ImageView)findViewById(R.id.dialogshare_imgv_share_sms);
		smsIcon.setOnClickListener(shareClickListener);
		weiboIcon = (ImageView)findViewById(R.id.dialogshare_imgv_share_weibo);
		weiboIcon.setOnClickListener(shareClickListener);
		weixinIcon = (ImageView)findViewById(R.id.dialogshare_imgv_share_weixin);
		weixinIcon.setOnClickListener(shareClickListener);
	}
	
	private void initData(){
		// This loads the field from resources, whereas slideview builds a local TranslateAnimation
		// of the same name that shadows the field.
		slideInAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_in_share);
		shareContent = getIntent().getStringExtra("ShareContent");
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// These static flags are reset after super.onBackPressed() finishes this activity, so the
		// three detail screens are no longer marked as active or in the foreground.
		HotSaleDetailActivity.isForeground = false;
		SaleActivityDetailActivity.active = false;
		ShakeDetailActivity.isActive = false;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_dialog_share);
		initViews();
		initData();
	}
	
	public void slideview(final float from,final float to){
	 // Only Y moves, in pixels from `from` to `to`, while X stays at 0. For example,
	 // slideview(300, 0) moves the panel up 300 pixels into place.
	 TranslateAnimation slideInAnimation = new TranslateAnimation( 0.0f, 0.0f, from, to );
	  // With the overshoot interpolator, the panel passes its target slightly and settles back
	  // within the 2000 ms duration.
	  slideInAnimation.setInterpolator(new OvershootInterpolator());
	  slideInAnimation.setDuration( 2000 );
	  slideInAnimation.setStartOffset(0);
	  // The listener receives the end position before the start position.
	  slideInAnimation.setAnimationListener(new ShareDialogAnimationListener(this, to, from));
	  shareLayout.startAnimation( slideInAnimation );
	}
}
