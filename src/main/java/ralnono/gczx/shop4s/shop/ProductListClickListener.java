/*
 * Routes clicks on the coupon list screen by view id, writing the chosen tab into the activity's
 * listMode and then passing it to showTab.
 */
package ralnono.gczx.shop4s.shop;

import android.content.Intent;
import android.view.View;

import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.shop4s.user.UserLoginActivity;

/**
 * 优惠卷列表点击事件处理
 */
class ProductListClickListener implements View.OnClickListener {
	
	final ProductListActivity activity;
	
	ProductListClickListener(ProductListActivity activity){
		this.activity = activity;
	}
	
	/**
	 * 点击控件
	 */
	@Override
	public void onClick(View v) {
		switch(v.getId()){
			case R.id.productlist_btn_back:
				//关闭
				activity.finish();
				break;
			case R.id.productlist_rbtn_allproduct:
				//切换优惠卷选项卡
				activity.listMode = 1;
				//显示选项卡
				activity.showTab(activity.listMode, activity.loggedIn, false);
				break;
			case R.id.productlist_rbtn_myproduct:
				//切换优惠卷选项卡
				activity.listMode = 2;
				//显示选项卡
				activity.showTab(activity.listMode, activity.loggedIn, false);
				break;
			case R.id.productlist_tv_login:
				//登录
				activity.startActivity(new Intent(activity, UserLoginActivity.class));
				break;
			case R.id.productlist_tv_goproduct:
				//切换优惠卷选项卡
				activity.allProductRadio.setChecked(true);
				activity.listMode = 1;
				//显示选项卡
				activity.showTab(activity.listMode, activity.loggedIn, false);
				break;
			case R.id.cell_loading:
				//重新加载优惠券列表
				activity.showTab(activity.listMode,activity.loggedIn,true);
				break;
		}
		
	}
}
