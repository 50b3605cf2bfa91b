/*
 * Groups the image and text views of one car row in the list screen together with the list
 * activity that owns the row.
 */
package ralnono.gczx.shop4s.secondcar;

import android.widget.ImageView;
import android.widget.TextView;

public final class CarItemHolder {
	protected ImageView  photoView;
    protected TextView   titleView;
    protected ImageView  badgeView;
    protected TextView   yearView;
    protected TextView   kmView;
    protected TextView   priceView;
    protected ImageView  deleteView;    

    final SecondHandCarListActivity activity;

    public CarItemHolder(final SecondHandCarListActivity activity) {
        super();
        this.activity = activity;
    }
}
