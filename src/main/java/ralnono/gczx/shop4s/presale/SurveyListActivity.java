/*
 * Lists the user's prizes in two lists, a not-taken list and a second gift list, switched by a
 * RadioGroup through a SurveyListCheckedListener. Each list pages with its own page index, offset,
 * adapter, cache and footer. Worker threads fill them, sharing the progressDialog spinner and
 * reporting to a SurveyListHandler. The static needRefresh flag lets other screens request a
 * reload, which onResume carries out by resetting paging state and reloading the checked list.
 * When the activity is destroyed, cachedGifts is handed to dbHelper.addUserGift.
 */
package ralnono.gczx.shop4s.presale;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RadioGroup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import ralnono.gczx.shop4s.app.BasicActivity;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.AppDataStore;

public class SurveyListActivity extends BasicActivity {

	RadioGroup giftStateGroup;
	ListView notTakeListView;
	
	ListView giftListView;
	View notTakeFooterView;
	
	View giftFooterView;
	SurveyListAdapter notTakeAdapter;
	GiftListAdapter takenAdapter;
	
	protected ArrayList notTakeGifts;
	protected ArrayList cachedGifts;//缓存的礼品，销毁时写入数据库
	protected ArrayList takenGifts;
	
	ArrayList notTakeCache;
	ArrayList takenCache;
	private int loadCount=0;
	
	int notTakeCount;
	int selectedPosition;
	
	int pageSize=8;//每页获取8条
	
	/**
	 * Page indexes start at 1 and offsets at 0, and onResume restores exactly these values when it
	 * resets a list.
	 */
	int takenPageIndex=1;
	int notTakePageIndex=1;
	
	int notTakeOffset=0;
	int takenOffset=0;
	
	String userGuid;
	
	private int defaultPage=1;
	
	boolean isLoading;
	
	public static boolean needRefresh;
	boolean pendingRefresh=false;
	
	/**
	 * -1 is the starting value, and onResume puts it back when the not-taken list is reset.
	 */
	int notTakeLastId=-1;
	
	FrameLayout emptyLayout;
	
	Handler handler=new SurveyListHandler(this);
	
	private AbsListView.OnScrollListener notTakeScrollListener=new SurveyListScrollListener(this);
	private AbsListView.OnScrollListener takenScrollListener=new GiftListScrollListener(this);
	
	private View.OnClickListener clickListener=new SurveyListClickListener(this);
	
	private AdapterView.OnItemClickListener itemClickListener=new SurveyListItemClickListener(this);

	
	/**
	 * Counts whole days until endTime, rounding down. For example, 50 hours gives 2, 5 hours gives
	 * 1 and an end time already passed gives 0.
	 */
	int getDaysLeft(Date endTime){
		Date now=Calendar.getInstance().getTime();
		
		int days=0;
		
		long diff=endTime.getTime()-now.getTime();
		
		// Only strictly negative differences give 0; a difference of exactly 0 falls to the else
		// branch and becomes 1.
		if(diff<0)
			days=0;
		
		else{
			days=(int)(diff/86400000L);
			
			//不足一天按一天计
			if(days==0)
				days=1;
		}
		
		return days;
	}
	
	void getSurveyGift(int giftId){
		
		progressDialog=new ProgressDialog(this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage(getResources().getString(R.string.loading));
		progressDialog.show();
		
		new GetSurveyGiftThread(this, giftId).start();
	}
	
	/**
	 * progressDialog must already exist, which refreshGiftList ensures once initData has run; this
	 * method re-shows that dialog rather than creating one.
	 */
	final void loadGiftPage(int startIndex,int endIndex){
		if(progressDialog.isShowing()==false)
			progressDialog.show();
		progressDialog.show();

		new LoadUserGiftThread(this, startIndex, endIndex).start();
	}
	
	@SuppressWarnings("deprecation")
	void refreshGiftList(boolean loadMore){
		
		needRefresh=false;
		progressDialog=new ProgressDialog(this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage(getResources().getString(R.string.loading));
		progressDialog.show();
		
		new LoadSurveyThread(this,loadMore).start();
	}
	private void initViews(){
		notTakeListView=(ListView)this.findViewById(R.id.surveylist_lv_giftnotake);
		notTakeListView.setOnItemClickListener(itemClickListener);
		notTakeListView.setOnScrollListener(notTakeScrollListener);
		
		giftListView=(ListView)this.findViewById(R.id.surveylist_lv_gift);
		giftListView.setOnItemClickListener(itemClickListener);
		giftListView.setOnScrollListener(takenScrollListener);
		
		
		// Each list gets its own footer instance, because one View can be attached to only one
		// parent.
		giftFooterView=this.getLayoutInflater().inflate(R.layout.ui_cell_moreloading_progress, null);
		notTakeFooterView=this.getLayoutInflater().inflate(R.layout.ui_cell_moreloading_progress, null);
		
		emptyLayout=(FrameLayout) this.findViewById(R.id.surveylist_layout_null);
		
		giftStateGroup=(RadioGroup)this.findViewById(R.id.surveylist_rgrp_giftstate);
		giftStateGroup.setOnCheckedChangeListener(new SurveyListCheckedListener(this));
	}
	
	private void initData(){
		
		initPageTitle("我的奖品", R.id.surveylist_include_topbar);
		userGuid=(String)AppDataStore.getInstance(this).getData("userguid",String.class);
		
		giftListView.setVisibility(View.GONE);
		notTakeListView.setVisibility(View.VISIBLE);
		
		// Must exist before any load and before onResume, which clears it without a null check.
		cachedGifts=new ArrayList();
		refreshGiftList(false);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_survey_list);
		
		initViews();
		initData();
	}
	
	@Override
	protected void onDestroy() {
		
		// Cached gifts are stored only when there are some; queryUserGift(0) runs either way.
		if (cachedGifts!=null&&cachedGifts.size()>0){
			dbHelper.addUserGift(cachedGifts);
		}
		dbHelper.queryUserGift(0);
		super.onDestroy();
		
		
		// Reset so a request raised while this instance lived is not carried over to the next one.
		needRefresh=false;
	}
	
	@SuppressWarnings("deprecation")
	@Override
	protected void onResume() {
		super.onResume();
		
		// Each list is reset only if it has been loaded, that is, if both its data list and its
		// adapter exist. After the cleared data is pushed to the view, the adapter reference is
		// dropped.
		if(needRefresh==true){
			
			
			if(notTakeGifts!=null&& notTakeAdapter!=null){
				notTakeGifts.clear();
				cachedGifts.clear();
				
				notTakeAdapter.notifyDataSetChanged();
				notTakeAdapter=null;
				
				notTakeCache=null;
				
				
				notTakeLastId=-1;
				notTakeOffset=0;
				notTakePageIndex=1;
				
				// Footer removal is skipped when no footer is attached.
				if(notTakeListView.getFooterViewsCount()>0){
					notTakeListView.removeFooterView(notTakeFooterView);
				}
			}
			
			if(takenGifts!=null&&takenAdapter!=null){
				takenGifts.clear();

				takenAdapter.notifyDataSetChanged();
				takenAdapter=null;

				takenCache = null;
				
				takenOffset = 0;
				takenPageIndex = 1;
				if(giftListView.getFooterViewsCount()>0){
					giftListView.removeFooterView(giftFooterView);
				}
			}
			
			// Only the checked list is reloaded: the not-taken list through refreshGiftList, and
			// the other through loadMoreGifts(false), which reuses the existing spinner.
			if(giftStateGroup.getCheckedRadioButtonId()==R.id.surveylist_rbtn_giftnottake){
				refreshGiftList(false);
				// Cleared after the refresh thread starts, while loadMoreGifts sets isLoading to
				// true itself.
				isLoading=false;
			}else
				loadMoreGifts(false);
			
		}
		
	}
	
	final void loadMoreGifts(boolean loadMore){//加载更多
		
		// Set before the thread starts. As with loadGiftPage, progressDialog must already exist
		// here.
		isLoading=true;
		if(progressDialog.isShowing()==false)
			progressDialog.show();
		new LoadUserGiftPageThread(this, loadMore).start();
		
	}

}
