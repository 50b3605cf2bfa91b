/*
 * Holds one lottery activity record that Gson fills from, or writes to, JSON objects whose keys
 * are PascalCase, as given by each field's SerializedName. The class has no logic of its own:
 * fields are read and replaced only through plain getters and setters, so any checking of the
 * values is left to callers. A JSON key that is missing leaves its field at the Java default: null
 * for strings and dates, 0 for numbers and false for flags.
 */
package ralnono.gczx.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class Lottery implements Serializable{

	/**
	 * This ID is fixed so that serialized instances stay readable after compatible changes to the
	 * class; changing it makes older serialized data fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -5919028906604627832L;
	
	/**
	 * If the Gson instance is built with excludeFieldsWithoutExposeAnnotation, only fields marked
	 * Expose are read or written, so a new field needs this mark too. The SerializedName string
	 * must match the JSON key exactly, while the Java field name can change freely.
	 */
	@Expose
	@SerializedName("ActivityAddress")
	private String activityAddress;
	
	@Expose
	@SerializedName("ActivityIntro")
	private String activityIntro;
	
	@Expose
	@SerializedName("ActivityName")
	private String activityName;
	
	@Expose
	@SerializedName("ActivityType")
	private int activityType;
	
	/**
	 * Gson turns these Date fields to and from JSON using the date format set on the Gson instance
	 * that is used; a JSON value in a different format makes parsing fail.
	 */
	@Expose
	@SerializedName("CreateTime")
	private Date createTime;
	
	@Expose
	@SerializedName("EndTime")
	private Date endTime;
	
	@Expose
	@SerializedName("EnterpriseID")
	private int enterpriseID;
	
	@Expose
	@SerializedName("GiftCount")
	private int giftCount;
	
	/**
	 * The key string is matched character for character against the JSON, so it must stay exactly
	 * as the data spells it.
	 */
	@Expose
	@SerializedName("GiftTotleCount")
	private int giftTotleCount;
	
	@Expose
	@SerializedName("IsRec")
	private boolean isRec;
	
	@Expose
	@SerializedName("IsShow")
	private boolean isShow;
	
	@Expose
	@SerializedName("LimitCount")
	private int limitCount;
	
	@Expose
	@SerializedName("LimitTime")
	private int limitTime;
	
	@Expose
	@SerializedName("LotteryActivityID")
	private int lotteryActivityID;
	
	@Expose
	@SerializedName("LotteryCount")
	private int lotteryCount;
	
	@Expose
	@SerializedName("PicUrl")
	private String picUrl;
	
	@Expose
	@SerializedName("PrizePercent")
	private double prizePercent;
	
	@Expose
	@SerializedName("SortIndex")
	private int sortIndex;
	
	@Expose
	@SerializedName("StartTime")
	private Date startTime;

	public String getActivityAddress() {
		return activityAddress;
	}

	public String getActivityIntro() {
		return activityIntro;
	}

	public String getActivityName() {
		return activityName;
	}

	public int getActivityType() {
		return activityType;
	}

	/**
	 * This getter, and the other Date getters, return the stored object itself, so a caller that
	 * mutates it also changes this record.
	 */
	public Date getCreateTime() {
		return createTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public int getEnterpriseID() {
		return enterpriseID;
	}

	public int getGiftCount() {
		return giftCount;
	}

	public int getGiftTotleCount() {
		return giftTotleCount;
	}

	public boolean getIsRec() {
		return isRec;
	}

	public boolean getIsShow() {
		return isShow;
	}

	public int getLimitCount() {
		return limitCount;
	}

	public int getLimitTime() {
		return limitTime;
	}

	public int getLotteryActivityID() {
		return lotteryActivityID;
	}

	public int getLotteryCount() {
		return lotteryCount;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public double getPrizePercent() {
		return prizePercent;
	}

	public int getSortIndex() {
		return sortIndex;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setActivityAddress(String activityAddress) {
		this.activityAddress = activityAddress;
	}

	public void setActivityIntro(String activityIntro) {
		this.activityIntro = activityIntro;
	}

	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}

	public void setActivityType(int activityType) {
		this.activityType = activityType;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public void setEnterpriseID(int enterpriseID) {
		this.enterpriseID = enterpriseID;
	}

	public void setGiftCount(int giftCount) {
		this.giftCount = giftCount;
	}

	public void setGiftTotleCount(int giftTotleCount) {
		this.giftTotleCount = giftTotleCount;
	}

	public void setIsRec(boolean isRec) {
		this.isRec = isRec;
	}

	public void setIsShow(boolean isShow) {
		this.isShow = isShow;
	}

	public void setLimitCount(int limitCount) {
		this.limitCount = limitCount;
	}

	public void setLimitTime(int limitTime) {
		this.limitTime = limitTime;
	}

	public void setLotteryActivityID(int lotteryActivityID) {
		this.lotteryActivityID = lotteryActivityID;
	}

	public void setLotteryCount(int lotteryCount) {
		this.lotteryCount = lotteryCount;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public void setPrizePercent(double prizePercent) {
		this.prizePercent = prizePercent;
	}

	public void setSortIndex(int sortIndex) {
		this.sortIndex = sortIndex;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}
}
