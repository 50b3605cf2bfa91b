/*
 * Holds one product coupon record: the product and its prices, the user and phone it belongs to, a
 * verify code with its record id, and time and use limits. Fields map to PascalCase JSON keys
 * through @SerializedName. @Expose keeps each field when Gson is set to skip unannotated fields.
 * Gson sets and reads the fields by reflection, so the setters are not called while parsing. The
 * class implements Serializable so it can also travel through Java object serialization, where its
 * String and Date fields serialize along with it.
 */
package ralnono.gczx.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class ProductCoupon implements Serializable {

	/**
	 * Changing this value makes previously serialized coupons fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 3108786275839310869L;

	@Expose
	@SerializedName("AccountType")
	private int accountType;

	/**
	 * CreateTime and EndTime parse through the Gson instance's date format, and a missing key
	 * leaves them null.
	 */
	@Expose
	@SerializedName("CreateTime")
	private Date createTime;

	/**
	 * Prices are doubles, so a JSON value such as 19.9 is stored as the nearest binary fraction;
	 * round or format before showing or comparing amounts.
	 */
	@Expose
	@SerializedName("DiscountPrice")
	private double discountPrice;

	@Expose
	@SerializedName("EndTime")
	private Date endTime;

	/**
	 * LimitDay and LimitTimes default to 0 when absent, which reads the same as a limit sent as 0.
	 */
	@Expose
	@SerializedName("LimitDay")
	private int limitDay;

	@Expose
	@SerializedName("LimitTimes")
	private int limitTimes;

	@Expose
	@SerializedName("MobilePhone")
	private String mobilePhone;

	@Expose
	@SerializedName("NickName")
	private String nickName;

	@Expose
	@SerializedName("PicUrl")
	private String picUrl;

	@Expose
	@SerializedName("PicUrlNew")
	private String picUrlNew;

	@Expose
	@SerializedName("Price")
	private double price;

	@Expose
	@SerializedName("ProductInfoID")
	private int productInfoID;

	@Expose
	@SerializedName("ProductName")
	private String productName;

	@Expose
	@SerializedName("ProductUserID")
	private int productUserID;

	@Expose
	@SerializedName("UserID")
	private int userID;

	/**
	 * Kept as a String, so leading zeros in a code sent as text, such as "0042", survive parsing.
	 */
	@Expose
	@SerializedName("VerifyCode")
	private String verifyCode;

	@Expose
	@SerializedName("VerifyCodeInfoID")
	private int verifyCodeInfoID;

	public int getAccountType() {
		return accountType;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public double getDiscountPrice() {
		return discountPrice;
	}

	public Date getEndTime() {
		return endTime;
	}

	public int getLimitDay() {
		return limitDay;
	}

	public int getLimitTimes() {
		return limitTimes;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public String getNickName() {
		return nickName;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public String getPicUrlNew() {
		return picUrlNew;
	}

	public double getPrice() {
		return price;
	}

	public int getProductInfoID() {
		return productInfoID;
	}

	public String getProductName() {
		return productName;
	}

	public int getProductUserID() {
		return productUserID;
	}

	public int getUserID() {
		return userID;
	}

	public String getVerifyCode() {
		return verifyCode;
	}

	public int getVerifyCodeInfoID() {
		return verifyCodeInfoID;
	}

	public void setAccountType(int accountType) {
		this.accountType = accountType;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setDiscountPrice(double discountPrice) {
		this.discountPrice = discountPrice;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public void setLimitDay(int limitDay) {
		this.limitDay = limitDay;
	}

	public void setLimitTimes(int limitTimes) {
		this.limitTimes = limitTimes;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public void setPicUrlNew(String picUrlNew) {
		this.picUrlNew = picUrlNew;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public void setProductInfoID(int productInfoID) {
		this.productInfoID = productInfoID;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setProductUserID(int productUserID) {
		this.productUserID = productUserID;
	}

	public void setUserID(int userID) {
		this.userID = userID;
	}

	public void setVerifyCode(String verifyCode) {
		this.verifyCode = verifyCode;
	}

	public void setVerifyCodeInfoID(int verifyCodeInfoID) {
		this.verifyCodeInfoID = verifyCodeInfoID;
	}

}
