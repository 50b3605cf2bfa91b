/*
 * Holds one hot-sale promotion record with its content, picture, dates and ids. It is mapped to
 * PascalCase JSON keys through @SerializedName and @Expose so Gson can read and write it. It is
 * Serializable so an instance can also pass through Java object serialization.
 */
package ralnono.gczx.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class HotSale implements Serializable{

	/**
	 * Java deserialization fails with InvalidClassException if sender and receiver declare
	 * different values, so change this only to reject old serialized forms.
	 */
	private static final long serialVersionUID = 1579473113380253091L;

	@Expose
	@SerializedName("EnterpriseRecInfoID")
	private int enterpriseRecInfoID;

	@Expose
	@SerializedName("HotSaleContent")
	private String hotSaleContent;

	/**
	 * Date fields are parsed with the Gson instance's configured date format; a string it cannot
	 * parse aborts deserialization, and a missing key leaves the field null.
	 */
	@Expose
	@SerializedName("HotSaleEndDate")
	private Date hotSaleEndDate;

	@Expose
	@SerializedName("HotSaleId")
	private int hotSaleId;
	
	@Expose
	@SerializedName("HotSalePic")
	private String hotSalePic;
	
	@Expose
	@SerializedName("HotSaleTitle")
	private String hotSaleTitle;
	
	@Expose
	@SerializedName("PublishDate")
	private Date publishDate;
	
	@Expose
	@SerializedName("RecTime")
	private Date recTime;

	public int getEnterpriseRecInfoID() {
		return enterpriseRecInfoID;
	}

	public String getHotSaleContent() {
		return hotSaleContent;
	}

	public Date getHotSaleEndDate() {
		return hotSaleEndDate;
	}

	public int getHotSaleId() {
		return hotSaleId;
	}

	public String getHotSalePic() {
		return hotSalePic;
	}

	public String getHotSaleTitle() {
		return hotSaleTitle;
	}

	public Date getPublishDate() {
		return publishDate;
	}

	public Date getRecTime() {
		return recTime;
	}

	public void setEnterpriseRecInfoID(int enterpriseRecInfoID) {
		this.enterpriseRecInfoID = enterpriseRecInfoID;
	}

	public void setHotSaleContent(String hotSaleContent) {
		this.hotSaleContent = hotSaleContent;
	}

	public void setHotSaleEndDate(Date hotSaleEndDate) {
		this.hotSaleEndDate = hotSaleEndDate;
	}

	public void setHotSaleId(int hotSaleId) {
		this.hotSaleId = hotSaleId;
	}

	public void setHotSalePic(String hotSalePic) {
		this.hotSalePic = hotSalePic;
	}

	public void setHotSaleTitle(String hotSaleTitle) {
		this.hotSaleTitle = hotSaleTitle;
	}

	public void setPublishDate(Date publishDate) {
		this.publishDate = publishDate;
	}

	public void setRecTime(Date recTime) {
		this.recTime = recTime;
	}
	
}
