/*
 * Pairs one car list entry's image URL with its bitmap; the bitmap stays null until setImage is
 * called.
 */
package ralnono.gczx.shop4s.carhall;

import android.graphics.Bitmap;

final class CarListItem {
	final CarHallListActivity activity;
	public CarListItem(CarHallListActivity activity, String imgurl) {
		this.activity = activity;
		this.imgUrl = imgurl;
	}

	private String imgUrl;

	private Bitmap image;

	public Bitmap getImage() {
		return image;
	}

	public String getImgurl() {
		return imgUrl;
	}

	public void setImage(Bitmap image) {
		this.image = image;
	}

	public void setImgurl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

}
