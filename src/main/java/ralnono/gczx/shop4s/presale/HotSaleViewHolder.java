package ralnono.gczx.shop4s.presale;

import android.widget.ImageView;
import android.widget.TextView;

public final class HotSaleViewHolder
{

	final HotSaleListActivity activity;
	public ImageView image;
	public TextView priceView;
	public TextView nameView;
	public TextView salesView;

	public HotSaleViewHolder(HotSaleListActivity hotSaleListActivity)
	{
		this.activity = hotSaleListActivity;
	}
}
