/*
 * Caches the views of one survey or gift row so a recycled row view skips repeated lookups. Both
 * SurveyListAdapter and GiftListAdapter store it as the row's tag.
 */
package ralnono.gczx.shop4s.presale;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class SurveyItemHolder {
	final SurveyListActivity activity;
	

	public SurveyItemHolder(SurveyListActivity activity) {
		this.activity=activity;
	}

	public ImageView picView;
	public TextView titleView;
	public TextView daysView;
	public TextView outdateView;
	public Button takeGiftButton;
	public ImageView arrowView;
	public LinearLayout daysLayout;
}
