package ralnono.gczx.shop4s.secondcar;

import android.widget.ImageView;
import android.widget.TextView;

public final class CarItemHolder {
	protected ImageView  photoView;
    protected TextView   titleView;
    protected ImageView  badgeView;
    protected TextView   infoView;
    protected TextView   priceView;
    protected TextView   coverView;
    protected ImageView  overlayView;    

    final SecondHandCarListActivity activity;

    public CarItemHolder(final SecondHandCarListActivity app) {
        super();
        activity = app;
    }
}
