/*
 * Pairs a coupon picture's address with its bitmap, which stays null until setImage; the coupon
 * adapters show a placeholder while it is null.
 */
package ralnono.gczx.shop4s.shop;

import android.graphics.Bitmap;

/**
 * 优惠卷图片封装类
 */
final class ProductImageItem {
	
	final ProductListActivity activity;
	
	private Bitmap image;
	private String imageUrl;
	
	public ProductImageItem(ProductListActivity activity, String imgurl) {
		this.activity = activity;
		this.imageUrl = imgurl;
	}
	
	public Bitmap getImage() {
		return image;
	}
	
	public String getImgurl() {
		return imageUrl;
	}
	
	public void setImage(Bitmap image) {
		this.image = image;
	}
	
	public void setImgurl(String imgurl) {
		this.imageUrl = imgurl;
	}
}
