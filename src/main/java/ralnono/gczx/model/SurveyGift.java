/*
 * Describes one gift record as a Gson-mapped, Serializable bean: each field is tied by
 * @SerializedName to a capitalised JSON key, and the getters and setters store and return values
 * without validation or conversion. It points to a questionnaire through QuestionnaireID and
 * carries its own SurveyGiftID, the same key that SurveyAnswer submits, plus start, end, create
 * and update timestamps.
 */
package ralnono.gczx.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

//礼品
public class SurveyGift implements Serializable {

	/**
	 * Keep this value stable, because Java deserialization rejects stored objects whose version id
	 * differs.
	 */
	private static final long serialVersionUID = 3388170680377838148L;

	@Expose
	@SerializedName("CreateTime")
	private java.util.Date createTime;

	@Expose
	@SerializedName("EndTime")
	private java.util.Date endTime;

	@Expose
	@SerializedName("EnterpriseID")
	private int enterpriseID;

	@Expose
	@SerializedName("GiftIntro")
	private String giftIntro;

	@Expose
	@SerializedName("GiftName")
	private String giftName;

	/**
	 * Stored as a raw int; the code gives its values no meaning or range check, so any integer in
	 * the JSON is accepted.
	 */
	@Expose
	@SerializedName("GiftState")
	private int giftState;

	@Expose
	@SerializedName("IsDeleted")
	private boolean isDeleted;

	/**
	 * Paired with getIsShow and setIsShow rather than isShow; like IsDeleted, it stays false when
	 * the key is absent.
	 */
	@Expose
	@SerializedName("IsShow")
	private boolean isShow;

	@Expose
	@SerializedName("PicUrl")
	private String picUrl;

	@Expose
	@SerializedName("QuestionnaireID")
	private int questionnaireID;

	@Expose
	@SerializedName("SortIndex")
	private int sortIndex;

	/**
	 * The Gson instance's date settings, not this class, decide how StartTime and EndTime text
	 * becomes a Date.
	 */
	@Expose
	@SerializedName("StartTime")
	private java.util.Date startTime;

	@Expose
	@SerializedName("SurveyGiftID")
	private int surveyGiftID;

	@Expose
	@SerializedName("UpdateTime")
	private java.util.Date updateTime;

	/**
	 * The Date getters return the stored Date object itself, so a caller that modifies it also
	 * changes this gift's state.
	 */
	public java.util.Date getCreateTime() {
		return createTime;
	}

	public java.util.Date getEndTime() {
		return endTime;
	}

	public int getEnterpriseID() {
		return enterpriseID;
	}

	public String getGiftIntro() {
		return giftIntro;
	}

	public String getGiftName() {
		return giftName;
	}

	public int getGiftState() {
		return giftState;
	}

	public boolean getIsDeleted() {
		return isDeleted;
	}

	public boolean getIsShow() {
		return isShow;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public int getQuestionnaireID() {
		return questionnaireID;
	}

	public int getSortIndex() {
		return sortIndex;
	}

	public java.util.Date getStartTime() {
		return startTime;
	}

	public int getSurveyGiftID() {
		return surveyGiftID;
	}

	public java.util.Date getUpdateTime() {
		return updateTime;
	}

	public void setCreateTime(java.util.Date createTime) {
		this.createTime = createTime;
	}

	public void setEndTime(java.util.Date endTime) {
		this.endTime = endTime;
	}

	public void setEnterpriseID(int enterpriseID) {
		this.enterpriseID = enterpriseID;
	}

	public void setGiftIntro(String giftIntro) {
		this.giftIntro = giftIntro;
	}

	public void setGiftName(String giftName) {
		this.giftName = giftName;
	}

	public void setGiftState(int giftState) {
		this.giftState = giftState;
	}

	public void setIsDeleted(boolean isDeleted) {
		this.isDeleted = isDeleted;
	}

	public void setIsShow(boolean isShow) {
		this.isShow = isShow;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public void setQuestionnaireID(int questionnaireID) {
		this.questionnaireID = questionnaireID;
	}

	public void setSortIndex(int sortIndex) {
		this.sortIndex = sortIndex;
	}

	public void setStartTime(java.util.Date startTime) {
		this.startTime = startTime;
	}

	public void setSurveyGiftID(int surveyGiftID) {
		this.surveyGiftID = surveyGiftID;
	}

	public void setUpdateTime(java.util.Date updateTime) {
		this.updateTime = updateTime;
	}

}
