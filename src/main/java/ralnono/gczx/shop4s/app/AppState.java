/*
 * Builds the main index screen from the ui_main layout and keeps it in step with the login state
 * and with the index data. The two-argument constructor inflates the layout and runs initView,
 * which finds the views, attaches the shared click listener to each tile and restores the
 * background bitmap. initView then sets up the welcome overlay and starts a data load. While the
 * overlay is shown, sliding in the parent MainSlideLayout is turned off until the overlay slides
 * out. The fields are package-private so FlashHandler can drive animations and text on the same
 * views after startFlashNew, endFlashNew or a load posts a message.
 */
package ralnono.gczx.shop4s.app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ralnono.gczx.shop4s.jnidnqc.R;

public class AppState {
	private View rootView;
	ImageView guidImage;
	//head
	private LinearLayout mainBgLayout;
	ImageView msgHotSaleImage;
	ImageView msgShakeImage;
	ImageView msgFuncImage;
	TextView newHotSaleText;
	TextView newShakeText;
	TextView msgText1;
	TextView msgTextTwo;
	
	
	AnimationDrawable hotSaleAnim;
	AnimationDrawable shakeAnim;
	AnimationDrawable funcAnim;
	AnimationDrawable giftAnim;
	
	
	//images
	private ImageView entLogoImage;
	ImageView userStateImage;
	
	
	//select
	private FrameLayout carHallLayout;
	private FrameLayout hotSaleLayout;
	private FrameLayout activityLayout;
	private FrameLayout shakeLayout;
	private FrameLayout userCenterLayout;
	private FrameLayout planLayout;
	private FrameLayout funcLayout;
	private FrameLayout helpLayout;
	private FrameLayout shopLayout;
		
	//other
	
	/**抽奖礼品图片*/
	ImageView giftImage;
	Context context;
	String userGuid;
	ralnono.gczx.model.MarketingActivity enterpriseInfo;
	ralnono.gczx.model.MarketingActivity newEnterpriseInfo;
	ralnono.gczx.tool.AppDataStore dataStore;
	
	//welcome
	private ImageView welcomeUpImage;
	ImageView welcomeDefaultImage;
	TextView welcomeUpText;
	boolean defaultViewOnce;
	FrameLayout welcomeContainer;
	GestureDetector gestureDetector;
	LinearLayout welcomeBottomLayout;
	AnimationDrawable upAnimation;
	
	/**
	 * Static, so the flags are shared by every instance; firstLaunch stops a tap from skipping the
	 * welcome screen and makes startFlashNew always reload.
	 */
	public static boolean firstLaunch;
	public static boolean active, servicePlanPending, prizeWon;
	
	ralnono.gczx.uc.MainSlideLayout callback;
	/**
	 * Leaves context, rootView and every view field null; only the two-argument constructor builds
	 * the screen.
	 */
	public AppState(){
		
	}
	
	public AppState(Context context,ralnono.gczx.uc.MainSlideLayout callback){
		this.context=context;
		rootView = LayoutInflater.from(context).inflate(R.layout.ui_main, null);
		// callback must be set before initView, because initWelcome disables sliding through it
		// and the guide image's click handler uses it.
		this.callback=callback;
		initView();
	}
	
	private void initWelcome(){
		// The welcome container gets its own touch listener, separate from the gesture detector
		// built below.
		welcomeContainer = (FrameLayout)rootView.findViewById(R.id.welcome_layout_container);
		welcomeBottomLayout=(LinearLayout) rootView.findViewById(R.id.welcome_layout_bl);
		welcomeContainer.setOnTouchListener(new WelcomeTouchListener(this));
		welcomeUpImage = (ImageView)rootView.findViewById(R.id.welcome_imgv_up);
		welcomeUpText=(TextView) rootView.findViewById(R.id.welcome_tv_up);
		// The cast requires the layout to give welcome_imgv_up an AnimationDrawable background;
		// FlashHandler starts and stops this animation.
		upAnimation = (AnimationDrawable) welcomeUpImage.getBackground();
		// Sliding stays off while the overlay is visible and is turned back on only in
		// slideOutWelcome's onAnimationEnd.
		if(welcomeContainer.getVisibility() == View.VISIBLE){
			callback.setEnableSlide(false);
		}
		welcomeUpText.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				slideOutWelcome();
			}
		});
		//设置默认图片
		welcomeDefaultImage=(ImageView) rootView.findViewById(R.id.welcome_imgv_default);
		// The in-memory bitmap is used first, then the image stored under "load_welcome"; if both
		// are null the layout's own drawable stays.
		if (LingApplication.welcomeBitmap != null) {
			welcomeDefaultImage.setImageBitmap(LingApplication.welcomeBitmap);
		} else {
			// ok, get the bitmap from store
			Bitmap bitmap = new ralnono.gczx.
					tool.ImageCache(context).
				  	getBitmap("load_welcome");
            if (bitmap != null) {
            	welcomeDefaultImage.setImageBitmap(bitmap);
            }
		}
		 gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener(){
			//用户轻触触摸屏，由1个MotionEvent ACTION_DOWN触发 
            public boolean onDown(MotionEvent e) {
            	return false; 
            }
            
            //在屏幕上拖动事件。无论是用手拖动view，或者是以抛的动作滚动 
            public boolean onScroll(MotionEvent e1, MotionEvent e2, final float distanceX, final float distanceY) { 
            	return false;
            }
            
            //按住事件，触摸屏按下后片刻后发生 
            public void onLongPress(MotionEvent e) { 
            	
            } 
            
            // Returns false without acting on first launch, so a single tap only dismisses the
            // welcome overlay from the second launch on.
            public boolean onSingleTapUp(MotionEvent event) { 
            	//如果第一次进入App则不让跳过首页动画效果
            	if(firstLaunch){
            		return false;
            	}
            	//滑动退出欢迎界面
            	slideOutWelcome();
                return true;
            } 
            
            
        });
	}
	
    /**
     * Plays slide_top_out on the container and does all hiding only when the animation ends, so
     * the overlay stays in place while it moves off.
     */
    final void slideOutWelcome() {
        Animation slideUp = AnimationUtils.loadAnimation(context, 
                R.anim.slide_top_out);
        slideUp.setAnimationListener(new AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            @SuppressWarnings("deprecation")//setBackgroundDrawable
            public void onAnimationEnd(Animation animation) {
            	// The frame animation is stopped before the views are hidden, and sliding is
            	// re-enabled last.
            	upAnimation.stop();
        		welcomeDefaultImage.setVisibility(View.GONE);
        		welcomeBottomLayout.setVisibility(View.GONE);
        		welcomeContainer.setVisibility(View.GONE);
                callback.setEnableSlide(true);
                // With no cached welcome bitmap, the index background is built here and kept in
                // LingApplication.indexBitmap, so a later initView finds it at the indexBitmap
                // check.
                if (LingApplication.welcomeBitmap == null) {
                	Bitmap bitmap = ralnono.gczx.tool.MyBitmapFactory.createReDrawableBg(
				  			context, 
				  			rootView.findViewById(R.id.main_bg),
				  			R.drawable.bg_mainframe_index);
	                //保存Bitmap
					LingApplication.indexBitmap = bitmap;

					mainBgLayout.setBackgroundDrawable(ralnono.gczx.tool.DrawableUtil.getInstance().bitmapToDrawable(bitmap));
				}
            }
        });
        welcomeContainer.startAnimation(slideUp);
    }
    
    /**
     * 切换欢迎界面背景
     * @param bitmap
     */
    @SuppressWarnings("deprecation")//setBackgroundDrawable
	public void changeWelcomeNewBgPicture(Bitmap bitmap) {
    	// The new background goes onto the container behind the default image. The image then
    	// fades out through anim_alpha_replace and is set to GONE at the end, so the new picture
    	// shows through.
    	welcomeContainer.setBackgroundDrawable(new BitmapDrawable(bitmap));
        Animation anim = AnimationUtils.loadAnimation(context, R.anim.anim_alpha_replace);
        anim.setAnimationListener(new AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            	
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            	
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            	welcomeDefaultImage.setVisibility(View.GONE);
            }
        });
        welcomeDefaultImage.startAnimation(anim);
	}
	

	@SuppressWarnings("deprecation")
	public void initView(){
		
		// The store is fetched first because the DefaultView_Once flag read below depends on it.
		dataStore=ralnono.gczx.tool.AppDataStore.getInstance(context);
		//head
		mainBgLayout = (LinearLayout)rootView.findViewById(R.id.main_bg_main);
		msgHotSaleImage = (ImageView) rootView.findViewById(R.id.main_imgv_msghotsale);
		msgShakeImage = (ImageView) rootView.findViewById(R.id.main_imgv_msgshake);
		msgFuncImage = (ImageView) rootView.findViewById(R.id.main_imgv_msgfunc);
		//images
		userStateImage = (ImageView) rootView.findViewById(R.id.main_imgv_userstate);
		
		giftImage = (ImageView) rootView.findViewById(R.id.main_imgv_gift);
		giftImage.setOnClickListener(clickListener);
		
		
		// Each cast needs an AnimationDrawable background in the layout; these four and
		// upAnimation are started by message 0 and stopped by message 1.
		hotSaleAnim=(AnimationDrawable)msgHotSaleImage.getBackground();
		shakeAnim=(AnimationDrawable)msgShakeImage.getBackground();
		funcAnim=(AnimationDrawable)msgFuncImage.getBackground();
		giftAnim=(AnimationDrawable)giftImage.getBackground();
	
		
		//select
		carHallLayout = (FrameLayout) rootView.findViewById(R.id.main_layout_carhall);
		carHallLayout.setOnClickListener(clickListener);
		
		hotSaleLayout = (FrameLayout) rootView.findViewById(R.id.main_layout_hotsale);
		hotSaleLayout.setOnClickListener(clickListener);
		
		
		activityLayout = (FrameLayout) rootView.findViewById(R.id.main_layout_act);
		activityLayout.setOnClickListener(clickListener);
		
		
		shakeLayout = (FrameLayout) rootView.findViewById(R.id.main_layout_shake);
		shakeLayout.setOnClickListener(clickListener);
		
		
		userCenterLayout = (FrameLayout) rootView.findViewById(R.id.main_layout_usercenter);
		userCenterLayout.setOnClickListener(clickListener);
		
		planLayout = (FrameLayout) rootView.findViewById(R.id.main_layout_plan);
		planLayout.setOnClickListener(clickListener);
		
		
		funcLayout = (FrameLayout) rootView.findViewById(R.id.main_layout_func);
		funcLayout.setOnClickListener(clickListener);
		
		
		helpLayout = (FrameLayout) rootView.findViewById(R.id.main_layout_help);
		helpLayout.setOnClickListener(clickListener);
		
		
		shopLayout = (FrameLayout) rootView.findViewById(R.id.main_layout_shop);
		shopLayout.setOnClickListener(clickListener);
		
		
		//other
		newHotSaleText = (TextView) rootView.findViewById(R.id.main_tv_newshotsale);
		newShakeText = (TextView) rootView.findViewById(R.id.main_tv_newsshake);
		msgText1 = (TextView) rootView.findViewById(R.id.main_tv_msg1);
		msgTextTwo = (TextView) rootView.findViewById(R.id.main_tv_msg2);
		
		//默认界面
		defaultViewOnce=(Boolean) dataStore.getData("DefaultView_Once",Boolean.class);
		guidImage = (ImageView) rootView.findViewById(R.id.main_imgv_appguid);
		guidImage.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				callback.menuView.AnimListview();
				callback.moveToMain(true);
			}
		});
		
		if(defaultViewOnce){
			guidImage.setVisibility(View.GONE);
		}
		entLogoImage = (ImageView) rootView.findViewById(R.id.main_imgv_entlogo);
		
		entLogoImage.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		
		// The copy cached from an earlier run is the baseline that message 2 compares fresh data
		// against.
		enterpriseInfo=(ralnono.gczx.model.MarketingActivity) 
				ralnono.gczx.tool.AppDataStore.getInstance(context).getData("objEnterpriseAppIndexInfo",ralnono.gczx.model.MarketingActivity.class);	
		
		userGuid=(String) ralnono.gczx.tool.AppDataStore.getInstance(context).getData("userguid",String.class);
		// A guid that is blank after trimming counts as logged out. The user-state image then
		// pulses and userGuid is reset to "", so later isEmpty checks in startFlashNew and
		// FlashHandler agree.
		if(TextUtils.isEmpty(userGuid.trim())){
			userStateImage.setVisibility(View.VISIBLE);
			Animation mAnimation=AnimationUtils.loadAnimation(context, R.anim.alpha_left_menu);
			userStateImage.startAnimation(mAnimation);
			userGuid="";
		}else{
			userStateImage.setVisibility(View.GONE);
			userStateImage.clearAnimation();
		}
		// When the LocalApp property equals "1", the ddp1 image is shown and the shop tile
		// removed. The divider becomes INVISIBLE, which keeps its space, while the shop tile
		// becomes GONE and frees its space.
		if(ralnono.gczx.tool.NetConfig.getNetConfigProperties("LocalApp").equals("1")){
			rootView.findViewById(R.id.main_imgv_ddp1).setVisibility(View.VISIBLE);
			rootView.findViewById(R.id.main_v_line).setVisibility(View.INVISIBLE);
			shopLayout.setVisibility(View.GONE);
		}
		// The function badge is always hidden here, although message 0 still starts its animation.
		msgFuncImage.setVisibility(View.GONE);
		
		
		// This uses the same fallback as the welcome image: the in-memory indexBitmap first, then
		// the image cached under "load_index", otherwise the layout default.
		if (LingApplication.indexBitmap != null) {
			mainBgLayout.setBackgroundDrawable(ralnono.gczx.tool.DrawableUtil.getInstance().bitmapToDrawable(LingApplication.indexBitmap));
		} else {
			// ok, get the bitmap from store
			Bitmap bitmap = new ralnono.gczx.
					tool.ImageCache(context.getApplicationContext()).
				  	getBitmap("load_index");
            if (bitmap != null) {
            	mainBgLayout.setBackgroundDrawable(ralnono.gczx.tool.DrawableUtil.getInstance().bitmapToDrawable(bitmap));
            }
		}
		// The welcome overlay is set up after the index views, and the load starts last, once
		// every view it may update exists.
		initWelcome();
		loadData();
	}
	/**
	 * Field initializers run before the constructor body, so clickListener and handler are already
	 * set when initView attaches the listener.
	 */
	private OnClickListener clickListener=new MainClickListener(this);
	
	
	
	/**
	 * 处理服务器返回信息
	 */
	Handler handler = new FlashHandler(this);
	
	/**
	 * Posts message 0, then reloads on first launch or when the login state changed. For example,
	 * a previous userGuid of "" with the store now returning "abc" reloads, while "abc" before and
	 * "abc" now does not. sendEmptyMessage only queues the message, so when called on the
	 * handler's thread the reread in case 0 runs after this comparison.
	 */
	public void startFlashNew(){
		handler.sendEmptyMessage(0);
			if(firstLaunch){
				loadData();
			}else{
				if(TextUtils.isEmpty(userGuid)){
					userGuid = (String) ralnono.gczx.tool.AppDataStore.getInstance(context).getData("userguid",String.class);
					if(!TextUtils.isEmpty(userGuid)){
						loadData();
					}
				}else{
					// This overwrites userGuid, so the check below compares the new value against
					// the logged-in state found earlier.
					userGuid = (String) ralnono.gczx.tool.AppDataStore.getInstance(context).getData("userguid",String.class);
					if(TextUtils.isEmpty(userGuid)){
						loadData();
					}
				}
			}
	}
	
	/**
	 * Message 1 stops the five frame animations and returns the slide layout to the main view.
	 */
	public void endFlashNew(){
		handler.sendEmptyMessage(1);
	}
	

	/**
	 * Each call builds and starts a new IndexInfoLoader; nothing here tracks or cancels an earlier
	 * one.
	 */
	private void loadData(){
		new IndexInfoLoader(this).start();
	}
	
	/**
	 * Returns the layout, which was inflated with no parent, for the caller to attach.
	 */
	public View getView(){
		return rootView;
	}
	
}
