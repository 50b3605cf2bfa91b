/*
 * Holds one picture entry parsed by Gson: a type code, a size code and the image URL, with plain
 * accessors.
 */
package ralnono.gczx.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 图片对象
 */
public class Picture {
	/**
	 * picType and picSizeType are raw ints whose values are not interpreted here; both default to
	 * 0 when their keys are missing.
	 */
	@Expose
	@SerializedName(value = "PicType")
	private int picType;
	@Expose
	@SerializedName(value = "PicUrl")
	private String picUrl;
	@Expose
	@SerializedName(value = "PicSizeType")
	private int picSizeType;

	public int getPicSizeType() {
		return picSizeType;
	}

	public int getPicType() {
		return picType;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public void setPicSizeType(int picSizeType) {
		this.picSizeType = picSizeType;

	}

	public void setPicType(int picType) {
		this.picType = picType;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}
	
}
