package ralnono.gczx.shop4s.presale;

import android.view.View;

import ralnono.gczx.model.SurveyGift;

/**
 * Bound to one survey row's take-gift button, it records that row as selectedPosition and asks the
 * activity to fetch that row's survey gift by its id.
 */
class SurveyGiftClickListener implements View.OnClickListener {
	final SurveyListAdapter adapter;
	private final int position;

	SurveyGiftClickListener(SurveyListAdapter adapter,
			int position) {
		this.adapter=adapter;
		this.position=position;
	}

	@Override
	public void onClick(View v) {
		adapter.activity.selectedPosition = position;
		adapter.activity.getSurveyGift(((SurveyGift) adapter.surveyGifts.get(position)).getSurveyGiftID());
	}
}
