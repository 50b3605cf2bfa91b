/*
 * Opens a picture preview for a shake gift image. A text view beside the clicked image holds the
 * gift's position, which selects the gift whose picture path is appended to the configured web
 * image base.
 */
package ralnono.gczx.shop4s.presale;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ralnono.gczx.model.LotteryGift;
import ralnono.gczx.shop4s.app.PicturePreviewDialog;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.NetConfig;

class ShakeGiftImageClickListener implements View.OnClickListener
{
	final ShakeDetailActivity activity;

	ShakeGiftImageClickListener(ShakeDetailActivity shakeDetailActivity)
	{
		this.activity = shakeDetailActivity;
	}

	@Override
	public void onClick(View v)
	{
		// The index text must be a plain integer within the gifts list. For example, "2" selects
		// gifts.get(2), while non-numeric text throws NumberFormatException.
		int id = Integer.parseInt(((TextView) ((LinearLayout) v.getParent()).findViewById(R.id.itemshakegift_tv_index)).getText().toString());
		String imageUrl = NetConfig.getNetConfigProperties("ImagePathWeb") + ((LotteryGift) activity.gifts.get(id)).getPicUrl();
		Intent intent = new Intent(activity, PicturePreviewDialog.class);
		intent.putExtra("imgurl", imageUrl);
		activity.startActivity(intent);
	}

}
