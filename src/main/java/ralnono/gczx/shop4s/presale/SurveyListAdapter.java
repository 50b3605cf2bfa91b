/*
 * Shows one list made of two parts: surveys whose gift has not been taken, followed by gifts
 * already taken. The activity's notTakeLastId marks where the second part begins. Survey rows get
 * a take button wired to SurveyGiftClickListener; taken-gift rows get an arrow instead. Pictures
 * come from the activity's notTakeCache, keyed by row position. Missing ones are requested from
 * AsyncImageLoader, and SurveyListImageCallback stores any image that arrives later.
 */
package ralnono.gczx.shop4s.presale;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import ralnono.gczx.model.SurveyGift;
import ralnono.gczx.model.UserGift;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.AsyncImageLoader;
import ralnono.gczx.tool.NetConfig;

class SurveyListAdapter extends BaseAdapter {

	final SurveyListActivity activity;
	
	private LayoutInflater inflater;
	/**
	 * Package-visible so that SurveyGiftClickListener can read a row's survey by position.
	 */
	List surveyGifts;
	private List userGifts;
	private SimpleDateFormat dateFormat,monthDayFormat;
	private AsyncImageLoader imageLoader;

	public SurveyListAdapter(SurveyListActivity activity,Context context,
			List surveys,List userGifts) {
		this.activity=activity;
		inflater = LayoutInflater.from(context);
		surveyGifts = surveys;
		this.userGifts = userGifts;
		imageLoader = new AsyncImageLoader(activity.getApplicationContext());
		dateFormat=new SimpleDateFormat("yyyy年MM月dd日");
		monthDayFormat=new SimpleDateFormat("MM月dd日");
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the total is the survey count plus the taken-gift count.
		int count = 0;
		if (surveyGifts != null) {
			count += surveyGifts.size();
		}
		if (userGifts != null) {
			count += userGifts.size();
		}
		return count;
	}

	@Override
	public Object getItem(int position) {
		// rows after the surveys show the gifts of the second list
		int surveyCount = surveyGifts != null ? surveyGifts.size() : 0;
		// With 2 surveys and 3 taken gifts, position 1 returns surveyGifts[1], position 2 returns
		// userGifts[0], and position 5 fails both checks and returns null.
		if (surveyGifts != null && surveyGifts.size() >= position + 1) {
			return surveyGifts.get(position);
		} else if (userGifts != null && userGifts.size() >= position + 1 - surveyCount) {
			return userGifts.get(position - surveyCount);
		}

		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SurveyItemHolder holder;
		if (convertView == null) {
			holder = new SurveyItemHolder(activity);
			convertView = inflater.inflate(R.layout.ui_item_survey, null);
			holder.picView = (ImageView) convertView.findViewById(R.id.itemsurvey_imgv_pic);
			holder.titleView = (TextView) convertView.findViewById(R.id.itemsurvey_tv_title);
			holder.daysView = (TextView) convertView.findViewById(R.id.itemsurvey_tv_days);
			holder.outdateView = (TextView) convertView.findViewById(R.id.itemsurvey_tv_outdate);
			holder.takeGiftButton = (Button) convertView.findViewById(R.id.itemsurvey_btn_takegift);
			holder.arrowView = (ImageView) convertView.findViewById(R.id.itemsurvey_imgv_arrow);
			holder.daysLayout = (LinearLayout) convertView.findViewById(R.id.itemsurvey_layout_days);

			convertView.setTag(holder);
		} else {
			holder = (SurveyItemHolder) convertView.getTag();
		}
		String picFilename,giftName;
		Date takeEndTime; 
		// rows after the not-yet-taken surveys show the already taken gifts
		if (activity.notTakeLastId != -1 && position+1 > activity.notTakeLastId) {
			// notTakeLastId serves as the offset into userGifts. With a value of 4, position 3 is
			// still a survey row and position 4 reads userGifts[0]. A value of -1 sends every row
			// to surveyGifts.
			picFilename = ((UserGift) userGifts.get(position - activity.notTakeLastId)).getPicUrl();
			giftName = ((UserGift) userGifts.get(position - activity.notTakeLastId)).getGiftName();
			takeEndTime=((UserGift) userGifts.get(position - activity.notTakeLastId)).getTakeEndTime();
			// Both visibility calls run on every bind because a recycled view may have been a
			// survey row with the button showing.
			holder.takeGiftButton.setVisibility(View.GONE);
			holder.arrowView.setVisibility(View.VISIBLE);
		} else {
			picFilename = ((SurveyGift) surveyGifts.get(position)).getPicUrl();
			giftName = ((SurveyGift) surveyGifts.get(position)).getGiftName();
			takeEndTime=((SurveyGift) surveyGifts.get(position)).getEndTime();
			holder.takeGiftButton.setVisibility(View.VISIBLE);
			// A new listener is made on each bind so the button acts on the row now shown, not on
			// the row this view displayed before.
			holder.takeGiftButton.setOnClickListener(new SurveyGiftClickListener(this,position));
			holder.arrowView.setVisibility(View.GONE);
		}
		holder.titleView.setText(giftName);
		// Only a result of exactly zero shows the expired label; any other value is printed in the
		// days panel.
		int days=activity.getDaysLeft(takeEndTime);
		if (days!=0) {
			holder.daysView.setText(days+"");
			holder.daysLayout.setVisibility(View.VISIBLE);
			holder.daysView.setVisibility(View.VISIBLE);
			// Hiding the expired label here clears it from a recycled row that was last bound to
			// an expired entry.
			holder.outdateView.setVisibility(View.GONE);
		}
		else
		{
			holder.daysLayout.setVisibility(View.GONE);
			holder.outdateView.setVisibility(View.VISIBLE);
		}
			
		
		
		// The placeholder is set first so a recycled row never keeps the previous row's picture.
		holder.picView.setImageResource(R.drawable.img_null);
		if (picFilename != null
				&& !TextUtils.isEmpty(picFilename)) {
			// Survey rows and taken-gift rows share notTakeCache, with slots indexed by list
			// position.
			if (activity.notTakeCache.get(position) == null) {
				String ImagePathWeb = NetConfig.getNetConfigProperties("ImagePathWeb");
				StringBuilder pathURL = new StringBuilder();
				pathURL.append(ImagePathWeb).append(picFilename);
				Bitmap bitmap = imageLoader.loadBitmap(position,
						holder.picView, pathURL.toString(),
						new SurveyListImageCallback(this));
				if (bitmap != null) {
					holder.picView.setImageBitmap(bitmap);
					activity.notTakeCache.set(position, bitmap);
				}
			} else {
				holder.picView.setImageBitmap((Bitmap) (activity.notTakeCache.get(position)));
			}
		}
		return convertView;
	}
	
	/**
	 * No row is clickable while notTakeLastId is -1. Otherwise only the taken-gift rows at or
	 * after notTakeLastId are clickable: with 4, positions 0 to 3 are disabled and 4 onward are
	 * enabled.
	 */
	@Override
	public boolean isEnabled(int position) {
		if(activity.notTakeLastId == -1)
		{
			return false;
		}
		else 
		{
			if(activity.notTakeLastId == -1
					|| activity.notTakeLastId-1 < position)
			{
				return true;
			}
			else
			{
				return false;
			}
		}
	}
}
