/*
 * Routes each click on the listing form to its action. Area and model fields open a picker once
 * their data is loaded and otherwise start the load. Other fields open DialogUtil list or date
 * pickers. The code button checks the phone number first, and the submit button validates the form
 * and needs the options section opened before submitting.
 */
package ralnono.gczx.shop4s.secondcar;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import java.text.ParseException;

import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.DialogUtil;
import ralnono.gczx.tool.MobileValidator;

class UpdateClickListener implements View.OnClickListener {
	final SecondHandCarUpdateActivity activity;

	UpdateClickListener(SecondHandCarUpdateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// 注册事件
		switch (view.getId()) {
		case R.id.secondhandcarupdate_tv_tradearea:// 交易区域
			// Both area fields use dialog 0, with this flag set true or false to tell them apart.
			activity.pickingTradeArea = true;
			if (activity.provinceList != null) {
				activity.showDialog(0);
			} else
				activity.loadProvinces();
			break;
		case R.id.secondhandcarupdate_tv_regarea:// 车辆所在地
			activity.pickingTradeArea = false;
			if (activity.provinceList != null) {
				activity.showDialog(0);
			} else
				activity.loadProvinces();
			break;
		case R.id.secondhandcarupdate_layout_autopics:// 车辆图片
			Intent intent = new Intent(activity, SecondHandCarPhotoActivity.class);
			intent.putExtra("Operate", activity.operateType);
			// The photo screen is started with request code 110, and the operate type is passed as
			// the "Operate" extra.
			activity.startActivityForResult(intent, 110);
			break;
		case R.id.secondhandcarupdate_tv_autotypename:
			// If the manufacturer list is present, dialog 2 opens; otherwise the list is fetched
			// first.
			if (activity.factoryList != null)
				activity.showDialog(2);
			else
				activity.loadFactories();
			break;
		case R.id.secondhandcarupdate_tv_yearname:
			DialogUtil.areaSetDialog(activity, "请选择年款", activity.tvYearName,
					activity.yearNames, null);
			break;
		case R.id.secondhandcarupdate_tv_registdate:// 上牌时间
			// The last argument is -1 for the registration date and 0 for the inspection,
			// insurance and licence validity dates.
			DialogUtil.dateSetDialog(activity, activity.tvRegisterDate, -1);
			break;
		case R.id.secondhandcarupdate_tv_yearcheckdate:// 年检时间
			DialogUtil.dateSetDialog(activity, activity.tvYearCheckDate, 0);
			break;
		case R.id.secondhandcarupdate_tv_insurancevalidity:// 交强险到期时间
			DialogUtil.dateSetDialog(activity, activity.tvInsuranceValidity, 0);
			break;
		case R.id.secondhandcarupdate_tv_usersex:
			DialogUtil.areaSetDialog(activity, "请选择性别", activity.tvUserSex,
					new String[] { "男", "女" }, null);
			break;
		case R.id.secondhandcarupdate_btn_getcode:
			// An empty field and a number rejected by MobileValidator each get their own message.
			// Only an accepted number requests a code.
			if (!TextUtils.isEmpty(activity.etContractPhone.getText().toString())) {
				if (MobileValidator.isMobileNO(activity.etContractPhone
						.getText().toString()))
					activity.loadPhoneValidate(activity.etContractPhone
							.getText().toString());
				else
					activity.showMessage("联系方式必须是11位手机号！");
			} else
				activity.showMessage("请填写联系方式！");
			break;
		case R.id.secondhandcarupdate_tv_carinfovalidity:// 车辆信息有效期
			activity.showDialog(9);
			break;
		case R.id.secondhandcarupdate_layout_optiontitle:// 车辆配置
			// Opening the options section even once sets optionsOpened, which the submit case
			// requires. Each tap toggles the section and its arrow icon.
			activity.optionsOpened = true;
			if (activity.optionBodyLayout.getVisibility() == View.GONE) {
				activity.optionBodyLayout.setVisibility(View.VISIBLE);
				activity.imgOptionTag.setImageResource(R.drawable.img_sideclosearrow);
			} else {
				activity.optionBodyLayout.setVisibility(View.GONE);
				activity.imgOptionTag.setImageResource(R.drawable.img_sideopenarrow);
			}
			break;
		case R.id.secondhandcarupdate_tv_changeowntimes:// 过户次数
			// The transfer, purchase-tax, licence, invoice and maintenance pickers pass an extra
			// selector, while the year, sex and usage pickers pass null.
			DialogUtil.areaSetDialog(activity, "请选择过户次数",
					activity.tvChangeOwnTimes, activity.ownerTimeOptions,
					activity.extraSelector);
			break;
		case R.id.secondhandcarupdate_tv_caruseless:// 车辆用途
			DialogUtil.areaSetDialog(activity, "请选择车辆用途", activity.tvCarUseless,
					new String[] { "非运营", "运营", "营转非", "租赁" }, null);
			break;
		case R.id.secondhandcarupdate_tv_travelvalidity:// 行驶证有效期
			DialogUtil.dateSetDialog(activity, activity.tvTravelValidity, 0);
			break;
		case R.id.secondhandcarupdate_tv_buytax:// 购置税
			DialogUtil.areaSetDialog(activity, "请选择购置税", activity.tvBuyTax,
					activity.documentStates, activity.purchaseTaxSelector);
			break;
		case R.id.secondhandcarupdate_tv_drivelicense:// 行车证
			DialogUtil.areaSetDialog(activity, "请选择行车证", activity.tvDriveLicense,
					activity.documentStates, activity.drivingCertSelector);
			break;
		case R.id.secondhandcarupdate_tv_buybill:// 购车发票
			DialogUtil.areaSetDialog(activity, "请选择购车发票", activity.tvBuyBill,
					activity.documentStates, activity.invoiceSelector);
			break;
		case R.id.secondhandcarupdate_tv_maintainhistory:// 维修保养记录
			DialogUtil.areaSetDialog(activity, "请选择维修保养记录",
					activity.tvMaintainHistory, activity.maintainStates,
					activity.maintainSelector);
			break;
		case R.id.secondhandcarupdate_btn_update:// 提交二手车发布信息
			try {
				// The form is submitted only when validateForm passes and the options section was
				// opened; otherwise dialog 11 is shown. A ParseException from validation is
				// printed and nothing is submitted.
				if (activity.validateForm())
					if (activity.optionsOpened)
						activity.submitForm();
					else
						activity.showDialog(11);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			break;
		default:
			break;
		}
	}
}
