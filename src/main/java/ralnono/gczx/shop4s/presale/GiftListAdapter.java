/*
 * Lists a user's gifts by reusing the survey row layout, showing only each gift's picture and
 * title. A row view is created once and then recycled, with its views cached in a SurveyItemHolder
 * tag. Pictures are taken from the activity's takenCache, keyed by row position, when present.
 * Otherwise they are requested from AsyncImageLoader. A bitmap returned at once is shown and
 * cached right away, and GiftImageCallback does the same when it is called with a loaded image.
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
import java.util.List;

import ralnono.gczx.model.UserGift;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.AsyncImageLoader;
import ralnono.gczx.tool.NetConfig;

class GiftListAdapter extends BaseAdapter {
	
	final SurveyListActivity activity;
	
	private LayoutInflater inflater;
	private List gifts;
	private SimpleDateFormat dateFormat,monthDayFormat;
	private AsyncImageLoader imageLoader;

	public GiftListAdapter(SurveyListActivity activity,Context context, List gifts) {
		this.activity=activity;
		inflater = LayoutInflater.from(context);
		this.gifts = gifts;
		// The loader is given the application context rather than the activity.
		imageLoader = new AsyncImageLoader(activity.getApplicationContext());
		dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
		monthDayFormat = new SimpleDateFormat("MM月dd日");
	}

	@Override
	public int getCount() {
		return gifts.size();
	}

	@Override
	public Object getItem(int position) {
		return gifts.get(position);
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
			
			// Gift rows never show the days panel, the expired label or the take button. These are
			// hidden once when the view is created, and no later code in this adapter shows them
			// again.
			holder.daysLayout.setVisibility(View.GONE);
			holder.outdateView.setVisibility(View.GONE);
			holder.takeGiftButton.setVisibility(View.GONE);
			

			convertView.setTag(holder);
		} else {
			holder = (SurveyItemHolder) convertView.getTag();
		}
		UserGift gift=(UserGift) gifts.get(position);
		String picFilename= gift.getGiftUrl();
		holder.titleView.setText(gift.getGiftName());
		// The placeholder is set first so that a recycled row does not keep the previous row's
		// picture while this one is missing or still loading.
		holder.picView.setImageResource(R.drawable.img_null);
		if (picFilename != null
				&& !TextUtils.isEmpty(picFilename)) {
			// takenCache is read and written by row position, so position 3 always reuses the
			// bitmap stored for position 3.
			if (activity.takenCache.get(position) == null) {
				// The full address is the ImagePathWeb setting followed by the gift's file name.
				String ImagePathWeb = NetConfig.getNetConfigProperties("ImagePathWeb");
				StringBuilder pathURL = new StringBuilder();
				pathURL.append(ImagePathWeb).append(picFilename);
				// The position and image view travel with the request so the callback knows which
				// row and cache slot to fill.
				Bitmap bitmap = imageLoader.loadBitmap(position,
						holder.picView, pathURL.toString(),
						new GiftImageCallback(this));
				// A null return leaves the placeholder in place until the callback delivers an
				// image.
				if (bitmap != null) {
					holder.picView.setImageBitmap(bitmap);
					activity.takenCache.set(position, bitmap);
				}
			} else {
				holder.picView.setImageBitmap((Bitmap) (activity.takenCache.get(position)));
			}
		}

		return convertView;
	}
}
