/*
 * Drives the form for publishing, viewing or editing one second-hand car sale listing, with the
 * mode taken from the "Operate" intent extra (3 add, 4 view only, 5 edit). onCreate sets the
 * layout, binds views, then runs initData, which fills the form from the listing passed in the
 * intent and, for view and edit, starts loading the listing's pictures. Every loader shows a
 * spinner in the shared progressDialog field and starts a worker thread that receives this
 * activity. validateForm checks the fields in a fixed order and copies each one into sellInfo as
 * it passes, and submitForm then starts either the add thread or the update thread. The static
 * bitmaps and imageDescs lists hold six picture slots, which this activity reads back when request
 * 110 returns.
 */
package ralnono.gczx.shop4s.secondcar;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import ralnono.gczx.model.VehicleListing;
import ralnono.gczx.shop4s.app.BasicActivity;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.AppDataStore;
import ralnono.gczx.tool.ImageUtils;
import ralnono.gczx.tool.MobileValidator;
import ralnono.gczx.tool.NumberUtils;
import ralnono.gczx.tool.OptionSelector;

public class SecondHandCarUpdateActivity extends BasicActivity {

	/**
	 * Created when the activity is constructed and bound to this instance, so the activity's
	 * threads and listeners share one handler.
	 */
	Handler uiHandler=new UpdateHandler(this);
	private View.OnClickListener clickListener=new UpdateClickListener(this);
	
	/**
	 * Mode chosen in initData: 3 add, 4 view only, 5 edit. It is 0 when the extra is missing, and
	 * then no case runs and sellInfo stays null.
	 */
	int operateType;
	

	private Button btnUpdate;
	
	private EditText etPublisherName;// 联系人姓名 
	TextView tvUserSex;//联系人性别
	EditText etContractPhone;//联系手机号

	
	/**
	 * Listing being built or edited. validateForm writes into it field by field, so a validation
	 * that fails partway leaves the earlier fields already updated.
	 */
	VehicleListing sellInfo;
	ArrayList<ralnono.gczx.model.SecondHandAutoPic> list;

	

	
	/**
	 * 手机验证码相关变量
	 */
	Button btnGetCode;
	private EditText etCheckCode;
	TextView tvTimer;
	int updateResult;
	int addResult;
	int timerCount;
	
	
	
	private TableRow checkCodeRow;
	private LinearLayout checkCodeLayout;
	private LinearLayout autoPicsLayout;
	

	
	/**
	 * 省市联动相关变量
	 */
	ArrayList<ralnono.gczx.model.AutoFactory> factoryList;
	ArrayList<ralnono.gczx.model.City> cityList;
	String[] provinceNames;
	String[] cityNames;
	
	/**
	 * 车型选择相关变量
	 */
	TextView tvAutoTypeName;
	ArrayList<ralnono.gczx.model.AutoTypeRecord> autoTypeList;
	ArrayList<ralnono.gczx.model.Province> provinceList;
	String[] factoryNames;
	String[] modelNames;
	
	TextView tvYearName;
	String[] yearNames;
	
	private EditText etDischarge;
	private EditText etCarColor;
	private EditText etSpecName;

	private EditText etKm;
	private EditText etSellPrice;
	private EditText etBuyPrice;
	
	TextView tvTradeArea;
	TextView tvRegArea;
	TextView tvRegisterDate;
	TextView tvYearCheckDate;
	TextView tvInsuranceValidity;

	
	
	private FrameLayout optionTitleLayout;
	TableLayout optionBodyLayout;
	
	TextView tvCarInfoValidity;
	private SimpleDateFormat dateFormat;
	ImageView imgOptionTag;
	
	TextView tvChangeOwnTimes;
	String[] ownerTimeOptions;
	
	TextView tvCarUseless;
	
	
	TextView tvTravelValidity;
	
	TextView tvBuyTax;
	OptionSelector purchaseTaxSelector;
	String[] documentStates;
	
	TextView tvDriveLicense;
	OptionSelector drivingCertSelector;
	
	TextView tvBuyBill;
	OptionSelector invoiceSelector;
	
	TextView tvMaintainHistory;
	String[] maintainStates;
	OptionSelector maintainSelector;
	
	OptionSelector extraSelector;
	
	
	
	
	/**
	 * 相关业务变量
	 */
	String userGuid;//用户ID
	// 用于存储图片及其描述的变量
	public static ArrayList bitmaps;
	/**
	 * Parallel to bitmaps: six slots indexed by picture position, with null marking an empty slot.
	 * initData resets both lists and onDestroy sets both to null, so they hold valid data only
	 * while an instance is alive.
	 */
	public static ArrayList imageDescs;
	
	CodeCountDownTimer codeTimer;
	boolean optionsOpened;
	boolean pickingTradeArea;

	/**
	 * All loaders follow one pattern: replace progressDialog with a new spinner, then start a
	 * thread that gets this activity. The field keeps only the most recent dialog.
	 */
	void loadAutoTypesByFactory(int factoryId) {
		progressDialog = new ProgressDialog(this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage(getResources().getString(R.string.loading));
		progressDialog.show();
		new AutoTypeLoadThread(this, factoryId).start();
	}

	/**
	 * Used in view and edit modes to fetch the stored pictures of the listing with this id.
	 */
	private void loadDataById(int secondHandSellID) {
		progressDialog = new ProgressDialog(this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage(getResources().getString(R.string.loading));
		progressDialog.show();
		new PictureLoadThread(this, secondHandSellID).start();
	}

	void loadCitiesByProvince(String provinceCode) {
		progressDialog = new ProgressDialog(this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage(getResources().getString(R.string.loading));
		progressDialog.show();
		new CityLoadThread(this, provinceCode).start();
	}

	/**
	 * 
	 * 添加车源图片缩略图
	 * 
	 */
	void addPhotoView(Bitmap bitmap){
		ImageView imgv=new ImageView(this);
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		

		// Thumbnail size scales with screen width, 30/320 wide and 20/320 high, and integer
		// division truncates: a 720 px wide screen gives 21600/320 = 67 by 14400/320 = 45 pixels.
		android.widget.LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(dm.widthPixels * 30 / 320, dm.widthPixels * 20 / 320);
		param.setMargins(5, 0, 0, 0);
		imgv.setLayoutParams(param);
		imgv.setImageBitmap(bitmap);
		imgv.setScaleType(ImageView.ScaleType.FIT_XY);
		// Thumbnails are appended in call order. onActivityResult clears the layout first so they
		// are not duplicated.
		autoPicsLayout.addView(imgv);
	}

	/**
	 * Add path, chosen by submitForm when operateType is 3.
	 */
	private void submitNewSellInfo(VehicleListing sellInfo) {
		progressDialog=new ProgressDialog(this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage(getResources().getString(R.string.loading));
		progressDialog.show();
		new AddUserCarThread(this,sellInfo).start();
	}
	/**
	 * Must run after setContentView and before initData, because initData and fillForm write into
	 * these views. Every clickable view shares the one clickListener.
	 */
	private void bindViews() {
		checkCodeRow=(TableRow) findViewById(R.id.secondhandcarupdate_tr_checkcode);
		checkCodeLayout=(LinearLayout) findViewById(R.id.secondhandcarupdate_layout_checkcode);
		autoPicsLayout = (LinearLayout) findViewById(R.id.secondhandcarupdate_layout_autopics);
		autoPicsLayout.setOnClickListener(clickListener);
		optionTitleLayout=(FrameLayout) findViewById(R.id.secondhandcarupdate_layout_optiontitle);
		optionTitleLayout.setOnClickListener(clickListener);
		optionBodyLayout=(TableLayout) findViewById(R.id.secondhandcarupdate_layout_optionbody);
		
		btnGetCode=(Button) findViewById(R.id.secondhandcarupdate_btn_getcode);
		btnGetCode.setOnClickListener(clickListener);
		tvTimer=(TextView) findViewById(R.id.secondhandcarupdate_tv_timer);
		btnUpdate=(Button) findViewById(R.id.secondhandcarupdate_btn_update);
		btnUpdate.setOnClickListener(clickListener);
		
		tvAutoTypeName=(TextView) findViewById(R.id.secondhandcarupdate_tv_autotypename);
		tvAutoTypeName.setOnClickListener(clickListener);
		tvYearName=(TextView) findViewById(R.id.secondhandcarupdate_tv_yearname);
		tvYearName.setOnClickListener(clickListener);
		etDischarge=(EditText) findViewById(R.id.secondhandcarupdate_etxt_discharge);
		etCarColor=(EditText) findViewById(R.id.secondhandcarupdate_etxt_carcolor);
		etSpecName=(EditText) findViewById(R.id.secondhandcarupdate_etxt_specname);
		etKm=(EditText) findViewById(R.id.secondhandcarupdate_etxt_km);
		etSellPrice=(EditText) findViewById(R.id.secondhandcarupdate_etxt_sellprice);
		etBuyPrice=(EditText) findViewById(R.id.secondhandcarupdate_etxt_buyprice);
		tvTradeArea=(TextView) findViewById(R.id.secondhandcarupdate_tv_tradearea);
		tvTradeArea.setOnClickListener(clickListener);
		tvRegArea=(TextView) findViewById(R.id.secondhandcarupdate_tv_regarea);
		tvRegArea.setOnClickListener(clickListener);
		tvRegisterDate=(TextView) findViewById(R.id.secondhandcarupdate_tv_registdate);
		tvRegisterDate.setOnClickListener(clickListener);
		tvYearCheckDate=(TextView) findViewById(R.id.secondhandcarupdate_tv_yearcheckdate);
		tvYearCheckDate.setOnClickListener(clickListener);
		tvInsuranceValidity=(TextView) findViewById(R.id.secondhandcarupdate_tv_insurancevalidity);
		tvInsuranceValidity.setOnClickListener(clickListener);
		etPublisherName=(EditText) findViewById(R.id.secondhandcarupdate_etxt_username);
		tvUserSex=(TextView) findViewById(R.id.secondhandcarupdate_tv_usersex);
		tvUserSex.setOnClickListener(clickListener);
		etContractPhone=(EditText) findViewById(R.id.secondhandcarupdate_etxt_usermobile);
		etCheckCode=(EditText) findViewById(R.id.secondhandcarupdate_etxt_checkcode);
		tvCarInfoValidity=(TextView) findViewById(R.id.secondhandcarupdate_tv_carinfovalidity);
		tvCarInfoValidity.setOnClickListener(clickListener);
		
		imgOptionTag=(ImageView) findViewById(R.id.secondhandcarupdate_imgv_optiontag);
		tvChangeOwnTimes=(TextView) findViewById(R.id.secondhandcarupdate_tv_changeowntimes);
		tvChangeOwnTimes.setOnClickListener(clickListener);
		tvCarUseless=(TextView) findViewById(R.id.secondhandcarupdate_tv_caruseless);
		tvCarUseless.setOnClickListener(clickListener);
		tvTravelValidity=(TextView) findViewById(R.id.secondhandcarupdate_tv_travelvalidity);
		tvTravelValidity.setOnClickListener(clickListener);
		tvBuyTax=(TextView) findViewById(R.id.secondhandcarupdate_tv_buytax);
		tvBuyTax.setOnClickListener(clickListener);
		tvDriveLicense=(TextView) findViewById(R.id.secondhandcarupdate_tv_drivelicense);
		tvDriveLicense.setOnClickListener(clickListener);
		tvBuyBill=(TextView) findViewById(R.id.secondhandcarupdate_tv_buybill);
		tvBuyBill.setOnClickListener(clickListener);
		tvMaintainHistory=(TextView) findViewById(R.id.secondhandcarupdate_tv_maintainhistory);
		tvMaintainHistory.setOnClickListener(clickListener);
	}

	private void initData() {
		initPageTitle("发布二手车信息", R.id.secondhandcarupdate_include_topbar);
		// The stored user id is attached to the listing only after every check in validateForm has
		// passed.
		userGuid=(String) AppDataStore.getInstance(this)
				.getData("userguid",String.class);
		// The same pattern is used to show dates and to parse them back in validateForm. Date text
		// in a form not matching yyyy-MM-dd makes parse throw ParseException.
		dateFormat=new SimpleDateFormat("yyyy-MM-dd");
		
		// Array position plus one is the stored state code. fillForm maps codes to positions and
		// validateForm maps positions back to codes.
		documentStates=new String[]{"齐全","补办中","缺失"};
		maintainStates=new String[]{"有","无"};
		ownerTimeOptions=new String[]{"一手车","一次","二次","三次","三次以上"};
		
		invoiceSelector=new OptionSelector();
		purchaseTaxSelector=new OptionSelector();
		drivingCertSelector=new OptionSelector();
		maintainSelector=new OptionSelector();
		extraSelector=new OptionSelector();
		
		// Filled with six nulls so index-based get works for slots 0 to 5, which validateForm
		// reads directly.
		bitmaps = new ArrayList();
		imageDescs=new ArrayList();
		for (int i = 0; i < 6; i++) {
			bitmaps.add(null);
			imageDescs.add(null);
			
		}
		
		// Date.getYear returns years since 1900, hence the +1900 below.
		Date dateNow=new Date(System.currentTimeMillis());
		
		// Fifteen labels counting down from the current year: entry i is the current year minus i,
		// followed by 款.
		yearNames=new String[15];
		for (int i=0; i<15; i++) {
			yearNames[i]=dateNow.getYear()+1900-i+"款";
		}
		
		// 3：新增，4：仅查看，5：修改
		operateType = getIntent().getIntExtra("Operate", 0);
		// No case for 0 or any other value, which leaves sellInfo null and the form empty.
		switch (operateType) {
		case 3:
			// New listings start with both trading area and registration area set to the same
			// default city, in text and in code.
			btnUpdate.setBackgroundResource(R.drawable.draw_btn_addmyusedcar);
			sellInfo=new VehicleListing();
			tvRegArea.setText("天津");
			tvTradeArea.setText("天津");
			sellInfo.setAutoCityCode("tianjin");
			sellInfo.setLicensePlateCityCode("tianjin");
			break;
		case 4:
			// View mode expects the listing serialized under "VSecondHandSellInfo". It fills the
			// form, hides the submit button, disables input, then loads the pictures.
			sellInfo=(VehicleListing) this.getIntent().getSerializableExtra("VSecondHandSellInfo");
			fillForm(sellInfo);
			btnUpdate.setVisibility(View.GONE);
			disableFields();
			loadDataById(sellInfo.getSecondHandSellID());
			break;
		case 5:
			// Edit mode loads the same way as view mode but leaves the fields editable and the
			// check code row visible.
			sellInfo=(VehicleListing) this.getIntent().getSerializableExtra("VSecondHandSellInfo");
			fillForm(sellInfo);
			btnUpdate
					.setBackgroundResource(R.drawable.draw_btn_addmyusedcar);
			loadDataById(sellInfo.getSecondHandSellID());
			break;
		}
	}

	/**
	 * Starts the worker that handles the given phone number, behind the same spinner as the other
	 * loaders.
	 */
	void loadPhoneValidate(String phone) {
		progressDialog = new ProgressDialog(this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage(getResources().getString(R.string.loading));
		progressDialog.show();
		new PhoneValidateThread(this,phone).start();
	}

	/**
	 * 将原始信息填充到控件内
	 * 
	 * @param sellInfo
	 */
	private void fillForm(VehicleListing sellInfo) {
		
		// Expects a non-null listing. Unlike the other dates, getExpireTime is formatted without a
		// null check.
		tvAutoTypeName.setText(sellInfo.getTypeChineseName());
		tvYearName.setText(sellInfo.getYearName()+"款");
		etDischarge.setText(String.valueOf(sellInfo.getExhaust()));
		etCarColor.setText(sellInfo.getAutoColor());
		etSpecName.setText(sellInfo.getAutoSpecName());
		etKm.setText(MobileValidator.subZeroAndDot(String.valueOf(sellInfo.getTotalKilometers())));
		etSellPrice.setText(MobileValidator.subZeroAndDot(String.valueOf(sellInfo.getSalePrice())));
		etBuyPrice.setText(MobileValidator.subZeroAndDot(String.valueOf(sellInfo.getBuyPrice())));
		
		tvTradeArea.setText(sellInfo.getAutoCityName());
		tvRegArea.setText(sellInfo.getLicensePlateCityName());
		
		if(sellInfo.getLicensePlateRegisterDate()!=null)
			tvRegisterDate.setText(dateFormat.format(sellInfo.getLicensePlateRegisterDate()));
		if(sellInfo.getAuditExpireDate()!=null) tvYearCheckDate.setText(dateFormat.format(sellInfo.getAuditExpireDate()));
		if(sellInfo.getInsuranceExpireDate()!=null) tvInsuranceValidity.setText(dateFormat.format(sellInfo.getInsuranceExpireDate()));

		etPublisherName.setText(sellInfo.getPublisherName());
		// Code 1 shows 男 and any other value shows 女. validateForm writes 1 for 男 and 2 otherwise.
		tvUserSex.setText(sellInfo.getUserSex()==1?"男":"女");
		etContractPhone.setText(sellInfo.getContractPhone());
		tvCarInfoValidity.setText(dateFormat.format(sellInfo.getExpireTime()));
		if(sellInfo.getTransfertimes()!=null)
		tvChangeOwnTimes.setText(sellInfo.getTransfertimes());
		
		tvCarUseless.setText(sellInfo.getUseType()==null?"":sellInfo.getUseType().trim());
		if(sellInfo.getTravelTaxExpireDate()!=null) tvTravelValidity.setText(dateFormat.format(sellInfo.getTravelTaxExpireDate()));
		if(sellInfo.getPurchaseTaxState()!=0){
			// Code 0 means unset and leaves the view blank. Codes 1 to 3 map to positions 0 to 2,
			// and codes above 3 fall back to position 0, so code 2 shows 补办中. The selector index
			// is set to match, so an unchanged form submits the same code.
			tvBuyTax.setText(documentStates[sellInfo.getPurchaseTaxState()>3?0:(sellInfo.getPurchaseTaxState()-1)]);
			purchaseTaxSelector.setIndexOfArray(sellInfo.getPurchaseTaxState()>3?0:(sellInfo.getPurchaseTaxState()-1));
		}
		if(sellInfo.getDrivingCertificateState()!=0){
			tvDriveLicense.setText(documentStates[sellInfo.getDrivingCertificateState()>3?0:(sellInfo.getDrivingCertificateState()-1)]);
			drivingCertSelector.setIndexOfArray(sellInfo.getDrivingCertificateState()>3?0:(sellInfo.getDrivingCertificateState()-1));
		}
		if(sellInfo.getInvoiceState()!=0){
			tvBuyBill.setText(documentStates[sellInfo.getInvoiceState()>3?0:(sellInfo.getInvoiceState()-1)]);
			invoiceSelector.setIndexOfArray(sellInfo.getInvoiceState()>3?0:(sellInfo.getInvoiceState()-1));
		}
		if(sellInfo.getIsMaintenance()!=0){
			// Same mapping over two entries: 1 maps to 有, 2 to 无, and anything above 2 falls back
			// to 有.
			tvMaintainHistory.setText(maintainStates[sellInfo.getIsMaintenance()>2?0:(sellInfo.getIsMaintenance()-1)]);
			maintainSelector.setIndexOfArray(sellInfo.getIsMaintenance()>2?0:(sellInfo.getIsMaintenance()-1));
		}
		
	}

	final void loadProvinces() {
		progressDialog = new ProgressDialog(this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage(getResources().getString(R.string.loading));
		progressDialog.show();
		new ProvinceLoadThread(this).start();
	}

	final void loadFactories() {
		progressDialog = new ProgressDialog(this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage(getResources().getString(R.string.loading));
		progressDialog.show();
		new AutoFactoryLoadThread(this).start();
	}

	/**
	 * 仅查看模式下，禁用所有可编辑的控件，并隐藏验证码相关控件
	 */
	private void disableFields(){

		// View mode disables every input. Hiding the check code row below also means no code is
		// asked for.
		tvAutoTypeName.setEnabled(false);
		tvYearName.setEnabled(false);
		etDischarge.setEnabled(false);
		etCarColor.setEnabled(false);
		etSpecName.setEnabled(false);
		etKm.setEnabled(false);
		etSellPrice.setEnabled(false);
		etBuyPrice.setEnabled(false);
		
		tvTradeArea.setEnabled(false);
		tvRegArea.setEnabled(false);
		tvRegisterDate.setEnabled(false);
		tvYearCheckDate.setEnabled(false);
		tvInsuranceValidity.setEnabled(false);
		
		etPublisherName.setEnabled(false);
		tvUserSex.setEnabled(false);
		etContractPhone.setEnabled(false);
		tvCarInfoValidity.setEnabled(false);
		
		tvChangeOwnTimes.setEnabled(false);
		tvCarUseless.setEnabled(false);
		tvTravelValidity.setEnabled(false);
		tvBuyTax.setEnabled(false);
		tvDriveLicense.setEnabled(false);
		tvBuyBill.setEnabled(false);
		tvMaintainHistory.setEnabled(false);
		
		checkCodeRow.setVisibility(View.GONE);
		checkCodeLayout.setVisibility(View.GONE);
	}


	/**
	 * 
	 * 表单验证方法
	 * 
	 * @throws ParseException
	 * 
	 */
	final boolean validateForm() throws ParseException {
		// Returns at the first missing or malformed field and shows only that message. Each date
		// field is parsed with dateFormat, so malformed date text propagates ParseException to the
		// caller.
		String msg = null;
		if (TextUtils.isEmpty(tvAutoTypeName.getText().toString())) {
			msg = "请填写车型";
		} else if (TextUtils.isEmpty(tvYearName.getText().toString())) {
			msg = "请填写年款";
		} else {
			// Both year fields drop 款 and 年, so a label like N款 becomes N. Only the second one
			// trims whitespace.
			sellInfo.setYearName(tvYearName.getText().toString().replace("款", "").replace("年", ""));
			sellInfo.setAutoYearName(tvYearName.getText().toString().trim().replace("款", "").replace("年", ""));
			
			if (TextUtils.isEmpty(etDischarge.getText().toString())) {
				msg = "请填写排量";
			} else if (!NumberUtils.isIntegerOrDouble(etDischarge
					.getText().toString())) {
				msg = "请正确填写排量";
			} else {
				// Parsing happens only after NumberUtils.isIntegerOrDouble has accepted the text.
				// The same check-then-parse order is used for mileage and both prices.
				sellInfo.setExhaust(Double.parseDouble(etDischarge.getText().toString()));
				if(TextUtils.isEmpty(etCarColor.getText().toString())){
					msg = "请填写车辆颜色";
				}else{
					sellInfo.setAutoColor(etCarColor.getText().toString());
					if (TextUtils.isEmpty(etSpecName.getText().toString())) {
						msg = "请填写车辆规格";
					} else {//车辆规格，车辆颜色，排量都有了。
					
						sellInfo.setAutoSpecName(etSpecName.getText().toString());
						if (TextUtils.isEmpty(etKm.getText().toString())) {
							msg = "请填写行驶里程";
						} else if (!NumberUtils.isIntegerOrDouble(etKm
								.getText().toString())) {
							msg = "请正确填写行驶里程";
						} else {
							sellInfo.setTotalKilometers(Double.parseDouble(etKm.getText().toString()));
							if (TextUtils.isEmpty(etSellPrice.getText().toString())) {
								msg = "请填写预售价格";
							} else if (!NumberUtils.isIntegerOrDouble(etSellPrice
									.getText().toString())) {
								msg = "请正确填写预售价格";
							} else {
								sellInfo.setSalePrice(Double.parseDouble(etSellPrice.getText().toString()));
								if (TextUtils.isEmpty(etBuyPrice.getText()
										.toString())) {
									msg = "请填写原购车价格";
								} else if (!NumberUtils.isIntegerOrDouble(etBuyPrice
										.getText().toString())) {
									msg = "请正确填写原购车价格";
								} else {
									sellInfo.setBuyPrice(Double.parseDouble(etBuyPrice.getText().toString()));
									if (TextUtils.isEmpty(tvTradeArea
											.getText().toString())) {
										msg = "请填写交易地区";
									} else if (TextUtils
											.isEmpty(tvRegArea
													.getText().toString())) {
										msg = "请填写初次上牌地区";
									} else if (TextUtils
											.isEmpty(tvRegisterDate
													.getText().toString())) {
										msg = "请填写初次上牌日期";
									} else {//交易地区，初次上牌地区，初次上牌时间都有了。
										// Trading area and registration area are only checked for
										// emptiness here, since their codes are set elsewhere.
										sellInfo.setLicensePlateRegisterDate(dateFormat.parse(tvRegisterDate.getText().toString()));
										if (TextUtils.isEmpty(tvYearCheckDate.getText().toString())) {
											msg = "请填写年审日期";
										} else {//年审日期有了
											sellInfo.setAuditExpireDate(dateFormat.parse(tvYearCheckDate.getText().toString()));
											if (TextUtils
													.isEmpty(tvInsuranceValidity
															.getText()
															.toString())) {
												msg = "请填写交强险截止日期";
											} else {//交强险截止日期也有了
												
												sellInfo.setInsuranceExpireDate(dateFormat.parse(tvInsuranceValidity.getText().toString()));
												if (TextUtils
														.isEmpty(etPublisherName
																.getText()
																.toString())) {
													msg = "请填写联系人姓名";
												} else {//姓名也有了
													sellInfo.setPublisherName(etPublisherName.getText().toString());
													if (TextUtils
															.isEmpty(tvUserSex
																	.getText()
																	.toString())) {
														msg = "请填写联系人性别";
													} else {
														// Any text other than 男 is stored as 2.
														sellInfo.setUserSex(tvUserSex.getText().toString().equals("男")?1:2);
														if (TextUtils
																.isEmpty(etContractPhone
																		.getText()
																		.toString())) {
															msg = "请填写联系电话";
														} else if (!MobileValidator
																.isMobileNO(etContractPhone
																		.getText()
																		.toString())) {
															msg = "请正确填写11位手机联系电话";
														} else {
															sellInfo.setContractPhone(etContractPhone.getText().toString());
															if (TextUtils
																	.isEmpty(etCheckCode
																			.getText()
																			.toString())) {
																msg = "请填写手机验证码";
															} else {
																// The check code is stored as entered. This method
																// does not verify it.
																sellInfo.setCheckCode(etCheckCode.getText().toString());
																if(TextUtils.isEmpty(tvCarInfoValidity.getText().toString())){
																	msg = "请填写信息有效期";
																}else{//信息有效期也有了
																	// From here on, fields are optional and overwrite
																	// sellInfo only when their view is non-empty, so
																	// values loaded in edit mode are kept otherwise.
																	// Selector indices are stored as index plus one.
																	sellInfo.setExpireTime(dateFormat.parse(tvCarInfoValidity.getText().toString()));
																	// 以下选项可不填，填写了才提交
																	if(!TextUtils.isEmpty(tvChangeOwnTimes.getText().toString()))
																		sellInfo.setTransfertimes(tvChangeOwnTimes.getText().toString());
																	if(!TextUtils.isEmpty(tvCarUseless.getText().toString()))
																		sellInfo.setUseType(tvCarUseless.getText().toString());
																	//用户可填写
																	if(!TextUtils.isEmpty(tvTravelValidity.getText().toString()))
																		sellInfo.setTravelTaxExpireDate(dateFormat.parse(tvTravelValidity.getText().toString()));
																	//用户可填写
																	if(!TextUtils.isEmpty(tvBuyTax.getText().toString()))
																		sellInfo.setPurchaseTaxState(purchaseTaxSelector.getIndexOfArray()+1);
																	//用户可填写
																	if(!TextUtils.isEmpty(tvDriveLicense.getText().toString()))
																		sellInfo.setDrivingCertificateState(drivingCertSelector.getIndexOfArray()+1);
																	//用户可填写
																	if(!TextUtils.isEmpty(tvBuyBill.getText().toString()))
																		sellInfo.setInvoiceState(invoiceSelector.getIndexOfArray()+1);
																	//用户可填写
																	if(!TextUtils.isEmpty(tvMaintainHistory.getText().toString()))
																		sellInfo.setIsMaintenance(maintainSelector.getIndexOfArray()+1);
																	
																	// Slots 0 and 1 must both hold pictures. Slots 2 to
																	// 5 are each added independently, so gaps are
																	// allowed. Every picture goes through
																	// ImageUtils.BitmapToByte with 50, and userGuid is
																	// set only on this success path.
																	if(bitmaps.get(0)!=null&&bitmaps.get(1)!=null){
																		sellInfo.setIMageData1(ImageUtils.BitmapToByte((Bitmap)bitmaps.get(0),50));
																		sellInfo.setIMageDesc1((String)imageDescs.get(0));
																		
																		sellInfo.setIMageData2(ImageUtils.BitmapToByte((Bitmap)bitmaps.get(1),50));
																		sellInfo.setIMageDesc2((String)imageDescs.get(1));
																	
																		if(bitmaps.get(2)!=null){
																			sellInfo.setIMageData3(ImageUtils.BitmapToByte((Bitmap)bitmaps.get(2),50));
																			sellInfo.setIMageDesc3((String)imageDescs.get(2));
																		}
																		if(bitmaps.get(3)!=null){
																			sellInfo.setIMageData4(ImageUtils.BitmapToByte((Bitmap)bitmaps.get(3),50));
																			sellInfo.setIMageDesc4((String)imageDescs.get(3));
																		}
																		if(bitmaps.get(4)!=null){
																			sellInfo.setIMageData5(ImageUtils.BitmapToByte((Bitmap)bitmaps.get(4),50));
																			sellInfo.setIMageDesc5((String)imageDescs.get(4));
																		}
																		if(bitmaps.get(5)!=null){
																			sellInfo.setIMageData6(ImageUtils.BitmapToByte((Bitmap)bitmaps.get(5),50));
																			sellInfo.setIMageDesc6((String)imageDescs.get(5));
																		}
																		
																		sellInfo.setUserGUID(userGuid);
																	}else{
																		// Shown when slot 0 or slot 1 is empty, even if
																		// later slots hold pictures.
																		msg="请至少上传2张车源图片";
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Returns true only when every check passed.
		if (msg != null) {
			showMessage(msg);
			return false;
		}
		return true;
	}

	/**
	 * 提交卖车信息。
	 */
	final void submitForm() {
		// Only modes 3 and 5 submit anything, so view mode does nothing here. Any exception from
		// starting the thread shows a generic message and is printed.
		try {
			switch (operateType) {
			case 3:
				this.submitNewSellInfo(sellInfo);
				break;
			case 5:
				submitUpdateSellInfo(sellInfo);
				break;
			}
		} catch (Exception e) {
			showMessage("Exception");
			e.printStackTrace();
		}
	}

	
	/**
	 * 执行卖车信息修改
	 * 
	 */
	private void submitUpdateSellInfo(VehicleListing updateSellInfo) {
		// Edit path, chosen by submitForm when operateType is 5.
		progressDialog = new ProgressDialog(this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage(getResources().getString(R.string.loading));
		progressDialog.show();
		new CarUpdateThread(this,updateSellInfo).start();
	}
	@Override
	public void initPageTitle(String activityTitle, int titleId) {
		// Fills the shared titleBar from the base class and attaches this screen's own back
		// handler.
		titleBar=findViewById(titleId);
		((TextView) titleBar.findViewById(R.id.parttopbar_tv_title))
				.setText(activityTitle);
		Button btnBack = (Button) titleBar.findViewById(R.id.parttopbar_btn_back);
		btnBack.setOnClickListener(new UpdateBackClickListener(this));
	}
	/**
	 * Today plus offset days in yyyy-MM-dd. Calendar carries the overflow into the month and year,
	 * so an offset of 15 near a month's end yields a date in the next month.
	 */
	String formatDateOffset(int offset) {
		Date date = new Date(System.currentTimeMillis());
		Calendar rightNow = Calendar.getInstance();
		rightNow.setTime(date);
		rightNow.add(Calendar.DAY_OF_MONTH, offset);
		return dateFormat.format(rightNow.getTime());
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request 110 is handled. Results 3 and 5 rebuild the thumbnails from the static
		// bitmaps, result 4 only shows a message, and other results are ignored.
		if (requestCode == 110) {
			switch (resultCode) {
			case 5:
			case 3:
				autoPicsLayout.removeAllViews();
				// Empty slots are skipped, so the thumbnails appear in slot order with gaps closed
				// up.
				for (Bitmap bitmap : (ArrayList<Bitmap>) bitmaps) {
					if (bitmap != null) {
						// 为每张图片添加一个缩略图控件
						addPhotoView(bitmap);
					}
				}
				break;
			case 4:
				showMessage("图片显示完毕");
				break;
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The order matters: the layout must exist before bindViews, and bindViews before
		// initData.
		setContentView(R.layout.ui_secondhandcar_update);
		bindViews();
		initData();
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		// Android creates a managed dialog once per id and reuses it, so each list dialog shows
		// the name array as it was when the dialog was first shown.
		switch (id) {
		case 0:
			AlertDialog.Builder builderProvince=new AlertDialog.Builder(this);
			builderProvince.setTitle("请选择省").setItems(provinceNames, new ProvinceSelectListener(this));
			return builderProvince.create();
		case 1:
			AlertDialog.Builder builderCity=new AlertDialog.Builder(this);
			builderCity.setTitle("请选择市").setItems(cityNames, new CitySelectListener(this));
			return builderCity.create();
		case 2:
			AlertDialog.Builder builderFactory=new AlertDialog.Builder(this);
			builderFactory.setTitle("请选择厂商").setItems(factoryNames, new FactorySelectListener(this));;
			return builderFactory.create();
		case 3:
			AlertDialog.Builder builderAutoModel=new AlertDialog.Builder(this);
			builderAutoModel.setTitle("请选择车型").setItems(modelNames, new AutoTypeSelectListener(this));
			return builderAutoModel.create();
		case 9:
			// The chosen position is handled by ValidityDaysListener.
			String[] days=new String[]{"半个月","一个月","三个月"};
			AlertDialog.Builder builderDays=new AlertDialog.Builder(this);
			builderDays.setTitle("请选择有效期").setItems(days, new ValidityDaysListener(this));
			return builderDays.create();
		case 11:
			AlertDialog.Builder builderRetrySubmit=new AlertDialog.Builder(this);
			builderRetrySubmit
					.setMessage("添加更多信息将增加您二手车的成交概率"
							+ "，你要添加更多信息还是直接提交？")
					.setNegativeButton("继续填写",
							new ContinueFillingListener(this))
					.setPositiveButton("直接提交", new RetryListener(this));;
			return builderRetrySubmit.create();
		case 12:
			AlertDialog.Builder builderResult=new AlertDialog.Builder(this);
			builderResult
					.setMessage("您发的卖车信息已发布成功！工作人员会在一个工作日内完成审核。")
					.setPositiveButton("确定", new ResultCancelListener(this));
			return builderResult.create();
		case 14:
			AlertDialog.Builder builderFinish=new AlertDialog.Builder(this);
			builderFinish.setMessage("确定放弃发布么？已经填写的内容将不能保存")
					.setPositiveButton("确定", new FinishClickListener(this))
					.setNegativeButton("取消", new DialogDismissListener(this));
			return builderFinish.create();
		case 15:
			AlertDialog.Builder builderFinishEdit=new AlertDialog.Builder(this);
			builderFinishEdit.setMessage("您要放弃重新发布么？已经修改的内容将不能保存")
					.setPositiveButton("确定", new DialogFinishListener(this))
					.setNegativeButton("取消", new DialogCloseListener(this));
			return builderFinishEdit.create();
		default:
			break;
		}
		return null;
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Both static lists become null here, so anything reading them after destruction finds
		// null until a new instance runs initData.
		imageDescs=null;
		bitmaps=null;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back asks for confirmation in add mode (dialog 14) and edit mode (dialog 15). View mode
		// finishes at once, and returning true consumes the key in every mode.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (operateType == 3) {
				showDialog(14);
			} else if (operateType == 5) {
				showDialog(15);
			} else {
				this.finish();
			}

			return true;
		}

		return super.onKeyDown(keyCode, event);
	}
	
}
