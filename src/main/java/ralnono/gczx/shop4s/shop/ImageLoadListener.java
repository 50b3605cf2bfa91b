/*
 * Receives the product picture requested by showProductDetail and puts it in the detail image
 * view. A null drawable leaves the view unchanged, and the request code is ignored.
 */
package ralnono.gczx.shop4s.shop;

import android.graphics.drawable.Drawable;

import ralnono.gczx.tool.DrawableLoadCallback;

//图片加载监听器
class ImageLoadListener implements DrawableLoadCallback {
	final ProductDetailActivity activity;

	ImageLoadListener(ProductDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void imageLoaded(int requestCode, Drawable drawable) {
		if (drawable != null) {
			activity.productImage.setImageDrawable(drawable);
		}
	}
}
