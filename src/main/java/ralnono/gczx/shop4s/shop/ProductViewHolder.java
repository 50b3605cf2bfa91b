/*
 * Caches the child views of one product list row so that a recycled row can be rebound without
 * looking each view up again; it also holds the owning activity.
 */
package ralnono.gczx.shop4s.shop;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 优惠券列表项视图类
 */
final class ProductViewHolder {

	final ProductListActivity activity;
	ImageView productImage;
	TextView productNameText;
	TextView totalCountText;
	TextView validTimeText;
	TextView freePriceText;
	TextView yearText;
	TextView monthText;
	TextView dayText;
	TextView discountPriceText;
	TextView priceText;
	TextView discountText;
	TextView couponCodeText;

	ProductViewHolder(ProductListActivity activity) {
		this.activity = activity;
	}
}
