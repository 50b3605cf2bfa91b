/*
 * Shows one coupon's details and lets a logged-in user claim it. onCreate binds the views, reads
 * the intent extra and starts a ProductDetailLoader thread. DetailHandler then gets message 0 and
 * calls showProductDetail, which fills the views, starts the picture load and the expiry
 * countdown, and disables the claim button when the coupon cannot be claimed. A claim passes
 * through DetailClickListener, dialog 7, ConfirmGetCouponListener and addUserProduct, whose
 * UserProductAdder thread sets addResult and posts message 5. The helper classes read and write
 * this activity's package-private fields directly, so those fields are shared between the UI
 * thread and the worker threads.
 */
package ralnono.gczx.shop4s.shop;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import ralnono.gczx.model.ProductCoupon;
import ralnono.gczx.model.Promotion;
import ralnono.gczx.model.ProductUser;
import ralnono.gczx.shop4s.app.BasicActivity;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.DataStreamUtil;
import ralnono.gczx.tool.NetConfig;

public class ProductDetailActivity extends BasicActivity {
	/*模块组件*/
	private Button backButton;//返回按钮
	/**
	 * Package-private so that ConfirmGetCouponListener can disable it and DetailHandler can
	 * re-enable it.
	 */
	Button getCouponButton;//领取优惠券按钮
	private TextView titleText;//优惠券名称
	private TextView contentText;//内容
	private TextView realPriceText;//实际价格
	private TextView originalPriceText;//原价格
	private TextView totalCountText;//剩余份数
	/**
	 * Rewritten each second by LimitCountDownTimer.
	 */
	TextView limitDateText;//限定时间
	ImageView productImage;//优惠券图片
	/*数据*/
	Promotion productInfo;//优惠券信息
	private ProductCoupon userProductRecord;//用户优惠券
	/**
	 * Set by DetailClickListener from the stored user id before the confirm dialog opens, then
	 * copied into the claim record.
	 */
	String userGuid;//用户标识
	/**
	 * Built by ConfirmGetCouponListener and sent to the server through addUserProduct.
	 */
	ProductUser couponRecord;//优惠券领取记录
	/*相关*/
	ProgressDialog loadingDialog;//显示进度条页面
	/**
	 * Created during field initialisation on the thread that constructs the activity, so its
	 * messages are handled on that thread's looper.
	 */
	Handler handler = new DetailHandler(this);//用于处理返回事件
	/**
	 * Server result code for a claim: 1 claimed, 2 expired, 3 already claimed, 4 sold out.
	 * DetailHandler treats any other value as a server error.
	 */
	int addResult;//添加用户优惠券的结果
	/**
	 * Null while no countdown is running. LimitCountDownTimer sets it back to null in onFinish.
	 */
	LimitCountDownTimer countDownTimer;//优惠券有效期的倒计时计时器
	
	/**
	 * These four fields hold the remaining time split into units. showProductDetail sets them and
	 * LimitCountDownTimer counts them down.
	 */
	long days;
	
	long hours;
	
	long minutes;
	
	long seconds;
	
	private View.OnClickListener clickListener = new DetailClickListener(this);//点击事件监听器
	
	/**
	 * Returns the whole days left, treating the end date plus one day as the real end. It returns
	 * 0 once that moment has passed and at least 1 while any time remains. Example: 30 hours left
	 * gives 1, and 12 hours left first gives 0, which is raised to 1.
	 */
	private int getRemainingDays(Date endTime) {
		Date now = Calendar.getInstance().getTime();
    	
    	Calendar calendar = Calendar.getInstance();
    	calendar.setTime(endTime);
    	//在这里把截止时间加上1天，即为优惠券最后结束的时间
    	calendar.add(Calendar.DATE, 1);
    	endTime = calendar.getTime();
    	
    	long endTimeMilis = endTime.getTime();
    	
    	long millisInterval = endTimeMilis - now.getTime();
    	int result;
    	if (millisInterval < 0) {
    		result = 0;
    	}
    	else {
    		// Integer division truncates the result, so 47 hours left counts as 1 day.
    		result = (int)(millisInterval / (24 * 60 * 60 * 1000));
    		//如果结算得0，不足一天的，补1天
    		if (result == 0) {
    			result = 1;
    		}
    	}
    	return result;
	}
	
	//格式化价格
	private String formatPrice(double price) {
		// Always prints two decimals and at least one integer digit: 5 becomes 5.00 and 0.5
		// becomes 0.50.
		DecimalFormat format = new DecimalFormat("#0.00");
		return format.format(price);
	}
	//加载商品
	private void loadProductDetail(int productInfoID) {
		// Shows a spinner, then fetches the product on a background thread. The loader posts
		// message 0 for DetailHandler and dismisses the spinner.
		loadingDialog = new ProgressDialog(this);
		loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		loadingDialog.setMessage(getResources().getString(R.string.loading));
		loadingDialog.show();
		Thread thread = new ProductDetailLoader(this, productInfoID);
		thread.start();
	}
	//显示优惠券
	void showProductDetail(Promotion productInfo) {
		// Called on the UI thread from DetailHandler with the loaded product. It fills the text
		// views, starts the picture download and sets up the expiry display and countdown, then
		// updates the claim button.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		DataStreamUtil dsUtil = new DataStreamUtil();
		titleText.setText(productInfo.getProductName());
		realPriceText.setText("￥" + formatPrice(productInfo.getDiscountPrice()));
		originalPriceText.setText(formatPrice(productInfo.getPrice()));
		originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		contentText.setText(productInfo.getProductDetails());
		// The remaining count is total minus used. It can be zero or negative, which
		// updateCouponButton treats as nothing left.
		totalCountText.setText(String.valueOf(productInfo.getTotalCount() - productInfo.getUsedCount()));
		System.out.println(NetConfig.getNetConfigProperties("ImagePathWeb") + productInfo.getPicUrlNew());
		// The picture URL is the configured image base path followed by the product's picture
		// path. Request code 1 goes to ImageLoadListener, which ignores it.
		dsUtil.loadDrawable(1, NetConfig.getNetConfigProperties("ImagePathWeb") + productInfo.getPicUrlNew(), new ImageLoadListener(this));
		// A null end time means the coupon never expires, so no countdown is started.
		if (productInfo.getEndTime() == null) {
			limitDateText.setText("永久有效");
		}
		else {
			Calendar c1 = Calendar.getInstance();
			c1.setTime(productInfo.getEndTime());
			//在这里把截止时间加1天
			c1.add(Calendar.DATE, 1);
			// As in getRemainingDays, the real end is the end date plus one day. Example: 90061000
			// ms left gives 1 day, 1 hour, 1 minute and 1 second.
			long timeLong = c1.getTime().getTime() - System.currentTimeMillis();
			if (timeLong > 0) {
		    	days = timeLong / (1000 * 60 * 60 * 24);
		    	hours = (timeLong / (1000 * 60 * 60)) % 24;
		    	minutes = (timeLong / (1000 * 60)) % 60;
		    	seconds = (timeLong / 1000) % 60;
		    	// This first text shows only hours, minutes and seconds. The timer's ticks then
		    	// write the day count as well.
		    	limitDateText.setText(hours + "小时" + minutes + "分钟" + seconds + "秒");
		    	// Ticks every 1000 ms over the whole remaining time. onDestroy cancels it if it is
		    	// still running.
		    	countDownTimer = new LimitCountDownTimer(this, timeLong, 1000);
		    	countDownTimer.start();
		    }
		    else {
		    	limitDateText.setText("已过期");
		    }
		}
		updateCouponButton(productInfo);
	}
	//添加用户优惠券
	void addUserProduct(ProductUser userProduct) {
		// Uses the same spinner-and-thread pattern as loadProductDetail. UserProductAdder stores
		// addResult, posts message 5 and dismisses the spinner. Each call replaces loadingDialog
		// with a new spinner.
		loadingDialog = new ProgressDialog(this);
		loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		loadingDialog.setMessage(getResources().getString(R.string.loading));
		loadingDialog.show();
		Thread thread = new UserProductAdder(this, userProduct);
		thread.start();
	}
	//绑定视图	
	private void bindViews() {
		// Must run after setContentView, because every lookup reads the inflated layout. Both
		// buttons share DetailClickListener, which tells them apart by view id.
		titleText = (TextView)this.findViewById(R.id.productdetail_tv_title);
		realPriceText = (TextView)this.findViewById(R.id.productdetail_tv_realprice);
		originalPriceText = (TextView)this.findViewById(R.id.productdetail_tv_originalprice);
		totalCountText = (TextView)this.findViewById(R.id.productdetail_tv_totalcount);
		limitDateText = (TextView)this.findViewById(R.id.productdetail_tv_limitdate);
		contentText = (TextView)this.findViewById(R.id.productdetail_tv_content);
		productImage = (ImageView)this.findViewById(R.id.productdetail_imgv_productimg);
		getCouponButton = (Button)this.findViewById(R.id.productdetail_btn_getcoupon);
		getCouponButton.setOnClickListener(clickListener);
		backButton = (Button)this.findViewById(R.id.productdetail_btn_back);
		backButton.setOnClickListener(clickListener);
	}
	//更新领取优惠券按钮
	private void updateCouponButton(Promotion productInfo) {
		//没有截止时间的优惠券永久有效
		int remainingDays = productInfo.getEndTime() == null ? 1 : this.getRemainingDays(productInfo.getEndTime());
		// Disables the button when the coupon has expired (0 days left), nothing is left, or the
		// limit times is zero or less. Otherwise the button keeps the state it had. Example: total
		// 10 and used 10 leave 0, which disables it.
		if (remainingDays == 0 || productInfo.getTotalCount() - productInfo.getUsedCount() <= 0 
				|| productInfo.getLimitTimes() <= 0) {
			getCouponButton.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.img_btn_getcoupon_disable));
			getCouponButton.setEnabled(false);
		}
	}
	//读取页面的传值
	private void readIntentData() {
		// With IsAllProduct true the Data extra is a serialized Promotion, otherwise a
		// ProductCoupon. In both cases only the product id is used, to reload the details from the
		// server.
		boolean isAllProduct = getIntent().getBooleanExtra("IsAllProduct", false);
		if (isAllProduct) {
			productInfo = (Promotion)getIntent().getSerializableExtra("Data");
			loadProductDetail(productInfo.getProductInfoID());
		}
		else {
			userProductRecord = (ProductCoupon)getIntent().getSerializableExtra("Data");
			loadProductDetail(userProductRecord.getProductInfoID());
			//不是全部优惠券，隐藏领取按钮
			getCouponButton.setVisibility(View.GONE);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// bindViews must run before readIntentData, because readIntentData may hide the claim
		// button.
		setContentView(R.layout.ui_productdetail);
		bindViews();
		readIntentData();
	}

	@Override
	protected void onDestroy() {
		// Dismisses the spinner and cancels any running countdown, so no tick writes to the views
		// once the screen is gone.
		loadingDialog.dismiss();
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		super.onDestroy();
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		// The Activity calls this the first time showDialog is used with an id, then reuses that
		// dialog. Ids: 1 claimed, 2 sold out, 3 already claimed, 4 expired, 6 login needed, 7
		// confirm claim. Any other id returns null.
		Dialog dl = null;
		switch (id) {
		//优惠券领取成功
		case 1:
			dl = new AlertDialog.Builder(this)
				.setTitle("提示")
				.setMessage("恭喜您已领取成功！")
				.setPositiveButton("查看", new ViewCouponDialogListener(this))
				.setNegativeButton("稍后查看", new ViewLaterDialogListener(this))
				.create();
			break;
		//优惠券已领完
		case 2:
			dl = new AlertDialog.Builder(this)
				.setTitle("提示")
				.setMessage("优惠码已领完！")
				.setPositiveButton("确定", new SoldOutDialogListener(this))
				.create();
			break;
		//已经领取优惠券
		case 3:
			dl = new AlertDialog.Builder(this)
				.setTitle("提示")
				.setMessage("您已经领取此优惠券！")
				.setPositiveButton("确定", new AlreadyReceivedDialogListener(this))
				.create();
			break;
		//优惠券过期
		case 4:
			dl = new AlertDialog.Builder(this)
				.setTitle("提示")
				.setMessage("此优惠券活动已过期！")
				.setPositiveButton("确定", new ExpiredDialogListener(this))
				.create();
			break;
		//此优惠券必须登录才能领
		case 6:
			dl = new AlertDialog.Builder(this)
				.setTitle("提示")
				.setMessage("你还未登录，是否登录！")
				.setPositiveButton("登录", new LoginDialogListener(this))
				.setNegativeButton("稍后", new LoginLaterDialogListener(this))
				.create();
			break;
		//确认领取优惠券
		case 7:
			dl = new AlertDialog.Builder(this)
				.setTitle("提示")
				.setMessage("是否确定领取！")
				.setPositiveButton("确定", new ConfirmGetCouponListener(this))
				.setNegativeButton("取消", new CancelCouponDialogListener(this))
				.create();
			break;
		}
		return dl;
	}
}
